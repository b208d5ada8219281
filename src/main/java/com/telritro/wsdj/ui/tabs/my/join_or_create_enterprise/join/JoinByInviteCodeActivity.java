package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.join;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.InvitedUploadBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinContract;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter.ApplyAndJoinPresenter;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.zx.dmxd.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 输入团队码申请加入团队。服务器拒绝时（如团队码不存在）在输入框下显示它的提示。
 */
public class JoinByInviteCodeActivity extends BaseNoTitleActivity<ApplyAndJoinPresenter> implements ApplyAndJoinContract.View {

    TextView tvTitle;
    ImageView ivBack;
    LinearLayout llBack;
    EditText etInviteCode;
    Button btnApply;
    TextView tvTipMessage;

    private String access_token = MmkvUtil.getInstance().getToken();
    private String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_join_by_invite_code;
    }

    @Override
    protected ApplyAndJoinPresenter getPresenter() {
        return new ApplyAndJoinPresenter(mContext, this);
    }

    @Override
    protected void init() {
        tvTitle.setText("团队码加入");
        ivBack.setVisibility(View.VISIBLE);
        tvTipMessage.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == com.telritro.wsdj.R.id.btn_apply) {
            apply();
        }
    }

    private void apply() {
        String code = etInviteCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            tvTipMessage.setVisibility(View.VISIBLE);
            tvTipMessage.setText("请输入团队码");
            return;
        }
        InvitedUploadBean upload = new InvitedUploadBean();
        // 申请方式 "1"：输入团队码申请加入；部门由团队审批时分配
        upload.setApplymethod("1");
        upload.setCode(code);
        upload.setIuserid(userInfoId);
        upload.setDeptid("");
        mPresenter.requestJoinEnterprise(access_token, upload, tvTipMessage);
    }

    @Override
    public void returnJoinEnterprise(BaseBean bean) {
        ToastUtils.showShort(bean.getData() != null ? bean.getData().toString() : "已提交申请");
        // 申请加入页据此刷新待加入列表
        EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
        finish();
    }

    @Override
    public void returnApprovalJoinUser(BaseBean bean, String content) {
    }

    @Override
    public void returnApprovalListByUserId(BaseBean<ApprovalListsByIdBean> bean) {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingDialog();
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
