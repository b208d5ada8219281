package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.join;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.databinding.ActivityApplyJoinEnterpriseBinding;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserUploadBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.adapter.ApprovalListByIdAdapter;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinContract;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinPresenter;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.zx.dmxd.R;
import com.zx.scankitdemokotlin.DefinedActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请加入团队：团队码加入、扫团队二维码加入，以及我已提交（或被邀请）的加入申请列表。
 */
public class ApplyJoinActivity extends BaseNoTitleActivity<ApplyAndJoinPresenter> implements ApplyAndJoinContract.View {

    private ActivityApplyJoinEnterpriseBinding binding;
    private ApprovalListByIdAdapter approvalAdapter;
    private final List<ApprovalByIdBean> approvalList = new ArrayList<>();

    private String access_token = MmkvUtil.getInstance().getToken();
    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_apply_join_enterprise;
    }

    @Override
    protected ApplyAndJoinPresenter getPresenter() {
        return new ApplyAndJoinPresenter(mContext, this);
    }

    @Override
    protected void init() {
        binding = ActivityApplyJoinEnterpriseBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        ((TextView) findViewById(R.id.tv_title)).setText("加入团队");
        ((ImageView) findViewById(R.id.iv_back)).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());

        binding.rlJoinByInviteCode.setOnClickListener(v -> ActivityUtils.startActivity(JoinByInviteCodeActivity.class));
        // 团队二维码的内容交给 /app/joinByQrCode（JoinByQrCodeActivity）
        binding.rlJoinByQrCode.setOnClickListener(v -> {
            Intent intent = new Intent(this, DefinedActivity.class);
            intent.putExtra("go_path", "/app/joinByQrCode");
            startActivity(intent);
        });

        approvalAdapter = new ApprovalListByIdAdapter(com.telritro.wsdj.R.layout.item_approval_by_id, approvalList);
        approvalAdapter.addItemClickListener(new ApprovalListByIdAdapter.OnItemClickListener() {
            @Override
            public void onClickToRevoke(ApprovalByIdBean item) {
                answer(item, "3");
            }

            @Override
            public void onClickToDealWith(ApprovalByIdBean item) {
                answer(item, "1");
            }

            @Override
            public void onClickToRefuse(ApprovalByIdBean item) {
                answer(item, "2");
            }
        });
        binding.rvToBeJoin.setLayoutManager(new LinearLayoutManager(this));
        binding.rvToBeJoin.setAdapter(approvalAdapter);
        binding.swipeRefresh.setOnRefreshListener(this::requestApprovals);
    }

    @Override
    protected void initData() {
        requestApprovals();
    }

    private void requestApprovals() {
        mPresenter.requestApprovalListByUserId(access_token, userInfoId);
    }

    /**
     * 处理所点的那条申请（按申请的 id）：handlerresult "1" 同意、"2" 拒绝、"3" 撤回。
     */
    private void answer(ApprovalByIdBean item, String handlerresult) {
        ApprovalJoinUserUploadBean upload = new ApprovalJoinUserUploadBean();
        upload.setId(item.getId());
        upload.setHandlerresult(handlerresult);
        upload.setIuserid(userInfoId);
        mPresenter.requestApprovalJoinUser(access_token, upload);
    }

    /** 从团队码或二维码页提交申请后刷新列表 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApprovalChanged(ApprovalJoinUserNotifyBean event) {
        requestApprovals();
    }

    @Override
    public void returnApprovalListByUserId(BaseBean<ApprovalListsByIdBean> bean) {
        binding.swipeRefresh.setRefreshing(false);
        approvalList.clear();
        if (bean.getData() != null && bean.getData().getList() != null) {
            approvalList.addAll(bean.getData().getList());
        }
        approvalAdapter.setList(new ArrayList<>(approvalList));
        binding.tvToBeJoinedNumbers.setText(String.valueOf(approvalList.size()));
        binding.llToBeJoin.setVisibility(approvalList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void returnApprovalJoinUser(BaseBean bean, String content) {
        if (bean.isSuccess()) {
            requestApprovals();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnJoinEnterprise(BaseBean bean) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void closeLoading() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void returnMyCreateEnterprise(BaseBean<List<MyCreateEnterpriseBean>> bean) {
    }

    @Override
    public void getJoinDept(BaseBean<List<NewDeptBean>> bean) {
    }

    @Override
    public void returnAllEnterpriseUnreadMessage(List<QyUnReadMsgCountBean> list) {
    }

    @Override
    public void returnMyCreateDeptLists(BaseBean<MyCreateEntBean> bean, boolean isShowLoading) {
    }

    @Override
    public void returnCreateEnterprise(BaseBean<NewDeptBean> bean) {
    }

    @Override
    public void returnUploadEnterpriseLogo(BaseBean bean) {
    }

    @Override
    public void returnImageIllegal(boolean isValid) {
    }

    @Override
    public void returnTextIllegal(boolean isValid) {
    }

    @Override
    public void returnCreateEnterpriseNeedCertificate(BaseBean bean) {
    }

    @Override
    public void returnDeptInfo(BaseBean<NewDeptBean> bean) {
    }

    @Override
    public void returnMyCreateEnterpriseNum(BaseBean bean) {
    }

    @Override
    public void showContent() {
    }
}
