/*
 * Shows the departments linked to one enterprise user, taken from the EntUserInfoBean passed in
 * the start intent. init sets the title and the list, reads the bean, shows its unit name and
 * requests the department list. The response flows through getDeptLists, which drops entries that
 * duplicate the user's own unit, refills the shared depList and switches between the list and the
 * empty view. The outstanding request is kept in deptSubscription and cancelled in onDestroy.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.unit;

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
import com.telritro.coremodule.base.activity.BaseNoTitleActivity2;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.set.enterprise.adapter.DepListAdapter;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class UnitActivity extends BaseNoTitleActivity2 {
    @BindView(R.id.rv_enterprise_list)
    RecyclerView rvEnterpriseList;
    @BindView(R.id.tv_enterpris)
    TextView tvEnterpris;
    @BindView(R.id.tv_enterpris_size)
    TextView enterprisSize;
    @BindView(R.id.tv_title_left)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private DepListAdapter depListAdapter;
    /**
     * Backing list shared with depListAdapter; getDeptLists clears and refills it on each
     * successful response.
     */
    private List<NewDeptBean> depList = new ArrayList<>();
    /**
     * Read once, when the activity object is constructed, and reused for the department request.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private EntUserInfoBean entUserInfoBean;
    private Subscription deptSubscription;

    /**
     * Builds the start intent. The activity must be opened with it, because init reads the bean
     * back under the same key and has no fallback when the extras or the bean are missing.
     */
    public static Intent newInstance(Context context, EntUserInfoBean entUserInfoBean){
        Intent intent = new Intent(context,UnitActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("entUserInfoBean",  entUserInfoBean);
        intent.putExtras(b);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_unit;
    }

    @Override
    protected void init() {
        super.init();
        tvTitle.setText(getString(R.string.gl_dep));
        ivBack.setVisibility(View.VISIBLE);
        initAdapter();

        entUserInfoBean = (EntUserInfoBean) getIntent().getExtras().getSerializable("entUserInfoBean");

        //获取单位
        tvEnterpris.setText(entUserInfoBean.getSsdwname());
        // The request passes the user's id, the enterprise id currently held in Constants, the
        // fixed argument "1" and the stored token.
        requestDeptListByEntUserId(entUserInfoBean.getUserid(),Constants.userSelectEnterpriseId,"1",access_token);
    }

    private void initAdapter() {
        rvEnterpriseList.setLayoutManager(new LinearLayoutManager(mContext));
        depListAdapter = new DepListAdapter(R.layout.item_dept, depList);
        rvEnterpriseList.setAdapter(depListAdapter);

    }


    @OnClick(com.zx.dmxd.R.id.ll_back)
    public void onClick(View view) {
        if (view.getId() == com.zx.dmxd.R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy keeps a late response from reaching getDeptLists and
        // touching the views of a destroyed activity.
        if (deptSubscription != null && !deptSubscription.isUnsubscribed()) {
            deptSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void getDeptLists(List<NewDeptBean> newDeptBeans) {
        depList.clear();
        for (NewDeptBean bean : newDeptBeans) {
            // When the user's unit name is empty, no bean passes this check, so depList stays
            // empty and the empty view is shown.
            if(!TextUtils.isEmpty(entUserInfoBean.getSsdwname())){
                // A bean is skipped when its abbreviation equals the unit name and its dept name
                // contains it; its ssdeptname then replaces the unit label. For unit "A": abbr "A"
                // with dept "A Office" is hidden, while abbr "A" with dept "B" is kept.
                if(bean.getAbbrname().equals(entUserInfoBean.getSsdwname()) && bean.getDeptname().contains(entUserInfoBean.getSsdwname())){
                    //同一单位下的相同部门需要隐藏
                    LogUtils.d("隐藏所属单位 "+bean.getAbbrname());
                    tvEnterpris.setText(bean.getSsdeptname());
                    continue;
                }
                depList.add(bean);
            }

        }

        // The count is taken after filtering, so two beans with one hidden shows "1 个".
        enterprisSize.setText(depList.size() + " 个");
        if (depList.size() == 0) {
            rvEnterpriseList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);

        } else {
            rvEnterpriseList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // The adapter receives depList itself, the same list that is cleared at the top of
            // this method.
            depListAdapter.setNewInstance(depList);
            depListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Results reach getDeptLists through onNext; errors are only logged, which leaves the list and
     * its count as they were.
     */
    public void requestDeptListByEntUserId(String entUserGroupId, String deptId,String identyId,String access_token) {
        ZxUserresourceServerManager manager = new ZxUserresourceServerManager();
        deptSubscription = manager.requestDeptListByEntUserId(entUserGroupId,deptId,identyId,access_token)
                .subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                        LogUtils.d("requestDeptListByEntUserId onError " + responseThrowable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewDeptBean>>> Response) {
                        LogUtils.d("requestDeptListByEntUserId  onNext " + GsonUtil.GsonString(Response.body()));
                        // The same layered check as in the presenter: HTTP 200, a non-null body,
                        // then body code 200. A failing body code toasts the server message, and
                        // other failures do nothing.
                        if (Response.code() == 200) {
                            if (Response.body() != null) { if (Response.body().getCode() == 200) {
                                //获取部门数据
                                List<NewDeptBean> deptBeans = Response.body().getData();
                                getDeptLists(deptBeans);
                            } else {
                                ToastUtils.showShort(Response.body().getMsg());
                            }
                            }
                        }
                    }
                });
    }


}
