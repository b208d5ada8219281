/*
 * Shows one department's members and sub-groups in a pull-to-refresh list, opened through
 * startActivity with a contact row's tag id and name as intent extras. initData reads those
 * extras, asks ContactPresenter for that department's contacts, and sets up the RecyclerView, its
 * ContactDetailAdapter and the refresh gesture. The presenter answers through
 * ContactContract.View: showLoading and closeLoading drive the refresh spinner, and
 * resultContactsList2 hands the rows to the adapter. Tapping a row opens a person screen or drills
 * into a DetailFragment, and both header buttons finish the activity.
 */
package com.telritro.wsdj.ui.tabs.contact.dept;

import android.content.Context;
import android.content.Intent;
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
import com.telritro.wsdj.AppActivity2;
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

public class DeptActivity extends AppActivity2<ContactPresenter>implements ContactContract.View {
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitle;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.telritro.wsdj.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * The list that item clicks index into; resultContactsList2 swaps in each non-empty response,
     * so it always holds the latest rows that were loaded.
     */
    private List<ContactsList> contactsLists = new ArrayList<>();
    private ContactDetailAdapter contactAdapter;

    /**
     * Department tag id taken from the intent and sent unchanged with every request, including
     * refreshes.
     */
    private String deptid;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * A row's tag id becomes deptid and its username becomes deptname, so the row passed in must
     * be non-null and describe a department.
     */
    public static void startActivity(Context ctx, ContactsList contactsList) {
        Intent intent = new Intent(ctx, DeptActivity.class);
        intent.putExtra("deptid",contactsList.getTag_id());
        intent.putExtra("deptname",contactsList.getUsername());
        ctx.startActivity(intent);
    }


    @Override
    protected void initData() {
        super.initData();
        // The title and first request need the launch extras, so they run only when an intent is
        // present; the list and refresh setup below runs either way.
        if (getIntent() != null) {
            tvTitle.setText(getIntent().getStringExtra("deptname"));
            deptid=getIntent().getStringExtra("deptid");
            Logger.d("部门deptid = " + deptid);
            getList();
        }
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        contactAdapter = new ContactDetailAdapter(mContext, contactsLists);
        recyclerView.setAdapter(contactAdapter);
        contactAdapter.setOnIteClickListener(new ContactDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactDetailAdapter.ViewHolder viewHolder, int position) {
                // The modulo keeps the index inside the list: with 3 rows, position 4 reads index
                // 1, and any in-range position maps to itself.
                ContactsList contactsList = contactsLists.get(position % contactsLists.size());

                // Only rows typed "user" open the person screen; any other type, including null,
                // is treated as a group and drilled into.
                if ("user".equals(contactsList.getType())) {
                    ContactPersonInfoActivity.startActivity(mContext, contactsList);

                } else {
                    String username = contactsList.getUsername();
                    DetailFragment fragment = DetailFragment.newInstance();
                    // newInstance takes no arguments, so the row's name and tag id go to
                    // DataSave.setValue just before start pushes the fragment.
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
                // A pull sends the same deptid request again; the spinner stays on until
                // closeLoading runs.
                getList();
            }
        });
    }

    @Override
    protected ContactPresenter getPresenter() {
        // Built with this view, so the presenter's results come back to the callbacks below.
        return new ContactPresenter(mContext, this);
    }

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_dept;
    }


    private void getList() {
       mPresenter.requestContactsListByPaging(deptid);
    }

    @Override
    public void showLoading() {
        // swipeRefresh is set to null when the bindings are cleared, so a callback that arrives
        // after teardown is skipped instead of crashing.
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
     * Callbacks used by other contact screens are left empty here.
     */
    @Override
    public void resultContactsList(BaseBean<List<ContactsList>> contactsList) {

    }

    @Override
    public void resultContactsList2(BaseBean<List<ContactsList>> contactsList) {
        Logger.d("部门联系人 : " + contactsList.getData());
        // An empty response changes nothing and the previous rows stay. A non-empty one replaces
        // contactsLists, so item clicks read the same rows that were passed to addList.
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
        // The back area and the close icon both finish this activity.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_close:
                finish();

                break;
        }
    }
}
