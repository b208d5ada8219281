/*
 * Lets an administrator invite a member by phone number for a department or for the selected
 * enterprise. init picks the target id from the "deptId" intent extra or from the global
 * selection. Tapping the invite button checks the number with StringUtil.isPhone and hands it to
 * the presenter, whose reply lands in returnInvitedByPhoneNumber. That is the only
 * AddMemberContract.View callback with a body here; the rest are empty. Leaving by either route
 * posts ApprovalJoinUserNotifyBean on EventBus.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.add_member;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserNotifyBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberContract;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter.AddMemberPresenter;
import com.telritro.wsdj.utils.StringUtil;
import com.ralverex.base.global.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddByPhoneNumberActivity extends BaseNoTitleActivity<AddMemberPresenter> implements AddMemberContract.View {
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;

    /**
     * Read once, when the activity object is constructed, so later token changes are not picked up
     * here.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    private String enterpriseId;
    private String enterpriseName;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        tvTitle.setText("手机号输入");
        ivBack.setVisibility(View.VISIBLE);

        // This is the same selection rule as the invite-code screen: a non-empty "deptId" extra
        // wins, otherwise the globally selected enterprise supplies the id and the name.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptId"))) {
            enterpriseId = getIntent().getStringExtra("deptId");
            enterpriseName = getIntent().getStringExtra("deptName");
        } else {
            enterpriseId = Constants.userSelectEnterpriseId;
            enterpriseName = Constants.userSelectEnterpriseName;
        }

        // enterpriseName is only logged; the invite request uses enterpriseId alone.
        LogUtils.d("当前单位 " + enterpriseName + " " + enterpriseId);
        LogUtils.d("当前企业 " + Constants.userSelectEnterpriseName + " " + Constants.userSelectEnterpriseId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_by_phone_number;
    }

    @Override
    protected AddMemberPresenter getPresenter() {
        return new AddMemberPresenter(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void showContent() {

    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_phone_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                // Posted before finish, so listeners refresh even when nothing was invited.
                EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
                finish();
                break;
            case R.id.tv_phone_invite:
                // The text is read twice, once to validate it and once to send it; invalid input
                // only shows a toast and sends nothing.
                if (StringUtil.isPhone(et_phone_number.getText().toString())) {
                    mPresenter.requestInvitedByPhoneNumber(access_token, enterpriseId, et_phone_number.getText().toString());
                    // The screen stays open until returnInvitedByPhoneNumber reports the outcome,
                    // so that a refused invitation can be tried again.
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;
        }
    }


    @Override
    public void returnInviteCode(BaseBean baseBean) {

    }

    @Override
    public void returnLatestInviteCode(BaseBean baseBean) {

    }

    @Override
    public void returnApplyDealWithProcess(BaseBean<List<DealWithProcessBean>> baseBean) {
    }

    @Override
    public void returnApprovalJoinUser(BaseBean baseBean) {
    }

    @Override
    public void returnApprovalList(BaseBean<ApprovalListsBean> baseBean) {
    }

    @Override
    public void returnDistributeDeptAndPost(BaseBean baseBean) {

    }

    /**
     * On success, listeners are told to refresh and the screen closes with result 123. On failure,
     * it stays open for another try.
     */
    @Override
    public void returnInvitedByPhoneNumber(BaseBean baseBean) {
        LogUtils.d("returnInvitedByPhoneNumber baseBean = " + GsonUtils.toJson(baseBean));
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("邀请成功，待用户同意");
            EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
            // The caller sees result code 123 only on this path; leaving by back keeps the default
            // result.
            setResult(123);
            finish();
        } else {
            ToastUtils.showShort("邀请失败，请重新再试");
        }
    }

    @Override
    public void onBackPressed() {
        // Posted after the default back handling, so listeners refresh the same way as when
        // leaving through ll_back.
        super.onBackPressed();
        EventBus.getDefault().post(new ApprovalJoinUserNotifyBean());
    }
}
