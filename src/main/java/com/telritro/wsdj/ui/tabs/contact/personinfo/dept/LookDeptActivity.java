/*
 * Shows the departments of one enterprise user, who is passed in through the intent, and lets the
 * list be pulled to refresh. init reads that user, shows its department name, binds the adapter
 * over depList and asks the user-resource server for the user's departments in the enterprise held
 * in Constants.userSelectEnterpriseId. A 200 response with a body goes to getDeptLists, which
 * filters the result into depList, sets the count and switches between the list and the empty
 * view. The activity makes the request itself, and the presenter and the contract callbacks it
 * implements have empty bodies.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.dept;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.BaseActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.user.DeptInfo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.set.enterprise.adapter.DepListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * 查看部门
 */
public class LookDeptActivity extends BaseActivity<LookDeptPresenter> implements LookDeptContract.View {


    /**
     * The user being viewed, read from the intent in init. Its userid drives the request and its
     * ssdwname drives the filter in getDeptLists.
     */
    private EntUserInfoBean entUserInfoBean;
    /**
     * The adapter is built over this one list, and getDeptLists clears and refills this same
     * instance rather than replacing it.
     */
    private List<NewDeptBean> depList = new ArrayList<>();
    private DepListAdapter depListAdapter;
    /**
     * Read once when the activity is created, then reused by the first request and by every
     * refresh.
     */
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * Puts the user under the key "entUserInfoBean", which is the key init reads back. An intent
     * with no extras makes getExtras return null there, and init then throws.
     */
    public static Intent newInstance(Context context, EntUserInfoBean userInfoBean) {
        Intent intent = new Intent(context, LookDeptActivity.class);
        Bundle msgBundle = new Bundle();
        msgBundle.putSerializable("entUserInfoBean", userInfoBean);
        intent.putExtras(msgBundle);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_dep;
    }


    @Override
    protected void init() {
        super.init();
        setTitleVisibility(false);
        tvTitle.setText(getString(R.string.tv_ss_dep));
        ivBack.setVisibility(View.VISIBLE);
        entUserInfoBean = (EntUserInfoBean) getIntent().getExtras().getSerializable("entUserInfoBean");
        tvAbbrNamel.setText(entUserInfoBean.getDeptname());

        // Must run before the request below, because getDeptLists writes through depListAdapter.
        initAdapter();

        // The enterprise id is read from the shared constant at call time, so a refresh uses
        // whichever enterprise is selected at that moment.
        requestDeptListByEntUserId(entUserInfoBean.getUserid(), Constants.userSelectEnterpriseId, "", access_token);

        // Pull-to-refresh sends the same request again, and getDeptLists, or a failed request,
        // ends the animation with finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestDeptListByEntUserId(entUserInfoBean.getUserid(), Constants.userSelectEnterpriseId, "", access_token);
            }
        });
    }

    @Override
    protected LookDeptPresenter getPresenter() {
        return new LookDeptPresenter(mContext, this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }



    @Override
    public void returnDwInfo(BaseBean<List<DeptInfo>> baseBean) {

    }

    @Override
    public void returnDeptInfo(BaseBean<List<DeptInfo>> deptInfo) {


    }

    private void initAdapter() {
        rlDepList.setLayoutManager(new LinearLayoutManager(mContext));
        depListAdapter = new DepListAdapter(R.layout.item_dept, depList);
        rlDepList.setAdapter(depListAdapter);
    }


    /**
     * LookDeptActivity_ViewBinding binds this to the back row, and any other view id is ignored.
     */
    @OnClick({com.zx.dmxd.R.id.ll_back})
    public void onClick(View view) {
        if (view.getId() == com.zx.dmxd.R.id.ll_back) {
            finish();
        }
    }


    /**
     * These fields are package-private so LookDeptActivity_ViewBinding can assign them and null
     * them again in unbind.
     */
    @BindView(R.id.rl_dep_list)
    RecyclerView rlDepList;
    @BindView(R.id.tv_dep_size)
    TextView depSize;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;


    @BindView(R.id.tv_abbr_name_l)
    TextView tvAbbrNamel;

    /**
     * Filtering only runs when the user has an ssdwname. When that is empty, nothing is added, the
     * count reads 0 and the empty view shows. For example, with ssdwname "HQ", a department with
     * abbrname "HQ" and deptname "HQ Office" is left out and its ssdeptname replaces the header
     * label, while one with abbrname "Sales" is added, giving "1个". If several departments match,
     * the label ends with the last match's ssdeptname.
     */
    public void getDeptLists(List<NewDeptBean> myDepList) {

        // Clearing first makes a refresh replace the earlier result instead of appending to it.
        depList.clear();

        for (NewDeptBean newDeptBean : myDepList) {

            if (!TextUtils.isEmpty(entUserInfoBean.getSsdwname())) {

                //部门简称与所属单位相同且部门名称包含所属单位时,不加入列表,改为显示其所属部门名称
                if (newDeptBean.getAbbrname().equals(entUserInfoBean.getSsdwname())
                        && newDeptBean.getDeptname().contains(entUserInfoBean.getSsdwname())) {
                    LogUtils.d("隐藏所属部门 " + newDeptBean.getAbbrname());
                    tvAbbrNamel.setText(newDeptBean.getSsdeptname());

                } else {
                    depList.add(newDeptBean);
                }

            }
        }


        depSize.setText(depList.size() + "个");

        LogUtils.d("筛选后的depList = " + GsonUtil.toJson(this.depList));

        if (depList != null && depList.size() > 0) {
            rlDepList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // The adapter receives the same list object it already holds and is then told to
            // redraw.
            depListAdapter.setNewInstance(this.depList);
            depListAdapter.notifyDataSetChanged();
        } else {
            rlDepList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }


        // Ends the pull animation started by the refresh listener, and runs after the first load
        // as well.
        refreshLayout.finishRefresh();
    }

    /**
     * A new server manager is made per call. On error the result is logged and the refresh ends,
     * and the list keeps its old contents.
     */
    public void requestDeptListByEntUserId(String userId, String enterpriseid, String search, String access_token) {
        ZxUserresourceServerManager serverManager = new ZxUserresourceServerManager();
        Observable<Response<BaseBean<List<NewDeptBean>>>> observable = serverManager.requestDeptListByEntUserId(userId, enterpriseid, search, access_token);
        observable.subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.d("requestDeptListByEntUserId onError " + ExceptionUtil.handleException(t).message);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> listResponse) {
                LogUtils.d("requestDeptListByEntUserId  onNext " + GsonUtil.GsonString(listResponse.body()));
                // Only HTTP 200 with a body reaches getDeptLists, and any other response only ends
                // the refresh.
                if (listResponse.code() == 200 && listResponse.body() != null) {
                    if (listResponse.code() == 200) {
                        getDeptLists(listResponse.body().getData());
                    } else {
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


}
