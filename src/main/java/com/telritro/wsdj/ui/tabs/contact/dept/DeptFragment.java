/*
 * Shows one department's members and sub-groups in a pull-to-refresh list inside a fragment,
 * created through newInstance with the department's name and tag id stored as arguments. initData
 * reads those arguments, asks ContactPresenter for the department's contacts, and sets up the
 * RecyclerView, its ContactDetailAdapter and the refresh gesture. The presenter answers through
 * ContactContract.View: showLoading and closeLoading drive the spinner, and resultContactsList2
 * passes the rows on. Tapping a row opens a person screen or pushes a DetailFragment. The back
 * button defers to the host's back handling, and the close button finishes the host activity.
 */
package com.telritro.wsdj.ui.tabs.contact.dept;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseFragment;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.DataSave;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.ui.tabs.contact.ContactContract;
import com.telritro.wsdj.ui.tabs.contact.ContactPresenter;
import com.telritro.wsdj.ui.tabs.contact.adapter.ContactDetailAdapter;
import com.telritro.wsdj.ui.tabs.contact.detail.DetailFragment;
import com.telritro.wsdj.ui.tabs.contact.personinfo.ContactPersonInfoActivity;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

import java.util.ArrayList;
import java.util.List;

public class DeptFragment extends BaseFragment<ContactPresenter> implements ContactContract.View {
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitle;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * The list that item clicks index into; each non-empty response replaces it, so it holds the
     * latest rows that were loaded.
     */
    private List<ContactsList> contactsLists = new ArrayList<>();
    private ContactDetailAdapter contactAdapter;

    /**
     * Department tag id read from the arguments and reused for every refresh.
     */
    private String deptid;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * The name and tag id are kept in the arguments Bundle, which Android restores when the
     * fragment is re-created, so initData can read them back.
     */
    public static DeptFragment newInstance(String deptname, String deptid) {

        Bundle args = new Bundle();
        DeptFragment fragment = new DeptFragment();
        args.putString("deptname", deptname);
        args.putString("deptid", deptid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();
        // The title and first request need the arguments, so they run only when arguments exist;
        // the list and refresh setup runs either way.
        if (getArguments() != null) {
            tvTitle.setText(getArguments().getString("deptname"));
            deptid = getArguments().getString("deptid");
            Logger.d("部门deptid = " + deptid);
            getList();
        }
        recyclerView.setHasFixedSize(true);
        // mActivity.get() supplies the context for the layout manager, the adapter and the person
        // screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity.get());
        recyclerView.setLayoutManager(linearLayoutManager);
        contactAdapter = new ContactDetailAdapter(mActivity.get(), contactsLists);
        recyclerView.setAdapter(contactAdapter);
        contactAdapter.setOnIteClickListener(new ContactDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactDetailAdapter.ViewHolder viewHolder, int position) {
                // The modulo keeps the index in range: with 3 rows, position 5 reads index 2.
                ContactsList contactsList = contactsLists.get(position % contactsLists.size());

                // Only rows typed "user" open the person screen; every other type, including null,
                // is drilled into as a group.
                if ("user".equals(contactsList.getType())) {
                    ContactPersonInfoActivity.startActivity(mActivity.get(), contactsList);

                } else {
                    String username = contactsList.getUsername();
                    DetailFragment fragment = DetailFragment.newInstance();
                    // The detail fragment is created without arguments, so the row's name and tag
                    // id go to DataSave.setValue before start pushes it.
                    DataSave.setValue(username, contactsList.getTag_id());
                    start(fragment);
                }
            }
        });
        //设置刷新时动画的颜色
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.black));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the request for the same deptid.
                getList();
            }
        });
    }

    @Override
    protected ContactPresenter getPresenter() {
        // The presenter gets the application context instead of the host activity.
        return new ContactPresenter(App.getApp(), this);
    }

    @Override
    protected int getFragmentLayoutId() {
        // Uses the same layout as the activity, so the same view ids are bound here.
        return com.telritro.wsdj.R.layout.activity_dept;
    }


    private void getList() {
        mPresenter.requestContactsListByPaging(deptid);
    }

    @Override
    public void showLoading() {
        // swipeRefresh becomes null once the bindings are cleared, so late callbacks leave it
        // untouched.
        if (null != swipeRefresh) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void closeLoading() {
        if (null != swipeRefresh) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Callbacks for other contact screens are left empty.
     */
    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> contactsList) {

    }

    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> contactsList) {
        Logger.d("部门联系人 : " + contactsList.getData());
        // An empty response keeps the current rows. A non-empty one replaces contactsLists before
        // it goes to addList, keeping clicks aligned with those rows.
        if (contactsList.getData().size()>0){
            contactsLists = contactsList.getData();
            contactAdapter.addList(contactsLists);
        }

    }

    @Override
    public void returnCommonContact(BaseBean<List<CommonContact>> collectContact) {

    }

    @Override
    public void returnDeleteUserResult(BaseBean data) {

    }

    @Override
    public void returnDelUserDeptRelationShipResult(BaseBean data) {

    }

    @Override
    public void returnSortUserResult(BaseBean data) {

    }

    @Override
    public void returnDeptLeader(BaseBean<DeptLeaderInfo> data) {

    }

    @Override
    public void showContent() {

    }

    @OnClick({R.id.ll_back, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Back leaves the decision to the host activity's back handling, while close ends
                // the whole host activity.
                _mActivity.onBackPressed();
                break;
            case R.id.iv_close:
                _mActivity.finish();

                break;
        }
    }
}
