/*
 * Lets the signed-in user change the login password either by typing the old one or by receiving
 * an SMS code on the bound phone number. onClick routes clicks to the presenter, whose responses
 * come back through the view callbacks updatePwd, getThirdAccount, getModifyPwdPhoneCode and
 * getModifyPwdByPhoneResult. modify_pwd_method is shared state: getModifyPwdPhoneCode sets it to 1
 * and turns the first input box into a 6-digit code field, and the tv_change_pwd_by_original_pwd
 * link sets it back to 0. isPwd then validates and submits according to whichever mode is current.
 * A 60-second CountDownTimer makes the phone button unclickable between code requests.
 */
package com.telritro.wsdj.ui.tabs.my.pwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.UpdatepwVo;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.pwd.PwdUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class UpdatePwdActivity extends BaseNoTitleActivity<UpdatePwdPresenter> implements UpdatePwdContract.IPosUpdatePwdView {
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_original_pwd_tip)
    TextView tvOriginalPwdTip;
    @BindView(R.id.et_original_pwd)
    EditText etOriginalPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_affirm_new_pwd)
    EditText etAffirmNewPwd;
    @BindView(R.id.bt_yes)
    Button btYes;
    @BindView(R.id.tv_by_phone)
    TextView tvByPhone;
    @BindView(R.id.tv_my_account)
    TextView tvMyAccount;
    @BindView(R.id.tv_change_pwd_by_original_pwd)
    TextView tvChangePwdByOriginalPwd;
    /**
     * Both values are read once, when the activity object is constructed, so a login or token
     * change after that is not seen here. The token is passed with every presenter request.
     */
    TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
    String access_token = MmkvUtil.getInstance().getToken();
    int send_code_method;//0:手机
    int modify_pwd_method = 0;//0:旧密码、1：手机验证
    /**
     * Seconds left in the countdown, updated on each tick.
     */
    long time = 0;
    /**
     * phone holds the bound number chosen in getThirdAccount. isPwd sends it again with the code
     * in mode 1.
     */
    String myUsername, phone;
    CustomCenterSendMsgPopupView popupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    public void initView() {

        llBack.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("修改密码");
        // A view keeps only the last click listener set on it, so this replaces any earlier one on
        // llBack and finishes the activity directly.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // myUsername stays null when no user info is available, so the phone-code path later stops
        // at its username check.
        if (userInfo != null) {
            myUsername = userInfo.getUsername();
            tvMyAccount.setText(myUsername);
        } else {
            tvMyAccount.setText("暂未能获取数据");
        }
    }

    @Override
    protected UpdatePwdPresenter getPresenter() {
        return new UpdatePwdPresenter(this, this);
    }

    @Override
    public void showLoading() {
        // loadingDialogView comes from the base activity. The null check makes these calls do
        // nothing when it was not created.
        if (loadingDialogView != null) {
            loadingDialogView.show();
        }
    }

    @Override
    public void closeLoading() {
        if (loadingDialogView != null) {
            loadingDialogView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch the button after the activity is
        // destroyed.
        countDownTimer.cancel();
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.bt_yes, R.id.tv_change_pwd_by_original_pwd, R.id.tv_by_phone, R.id.tv_by_email})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                onBackPressed();
                break;
            case R.id.bt_yes:// 确定按钮
                isPwd();
                break;
            case R.id.tv_change_pwd_by_original_pwd:
                modify_pwd_method = 0;
                tvChangePwdByOriginalPwd.setVisibility(View.GONE);
                tvOriginalPwdTip.setText("原密码：");
                etOriginalPwd.setText("");
                etOriginalPwd.setHint("请输入原密码");
                // Switching back to old-password mode restores a hidden text field capped at 20
                // characters and clears any code typed in code mode.
                etOriginalPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etOriginalPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                break;
            case R.id.tv_by_phone:
                // Rapid repeat taps are rejected before any request, so one tap produces one
                // account lookup. The result arrives in getThirdAccount.
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort("您点击的频率有点快");
                    return;
                }
                if (userInfo != null) {
                    String userInfoId = userInfo.getUserInfoId();
                    mPresenter.requestThirdAccount(userInfoId, "", "3", access_token);
                    // getThirdAccount builds the phone popup only while this is 0, which is also
                    // the field's default value.
                    send_code_method = 0;
                }
                break;
            case R.id.tv_by_email:
                ToastUtils.showShort("暂未开发");
                break;
        }
    }

    @Override
    public void updatePwd(BaseBean baseBean) {
        // Success here is the numeric code 200, while the phone callbacks use isSuccess(). Any
        // other code shows the server's message.
        if (baseBean.getCode() == 200) updatePasswordSuccess();
        else ToastUtils.showShort(baseBean.getMsg());
    }


    @Override
    public void getThirdAccount(BaseBean<List<ThirdAccountBean>> baseBean) {
        LogUtils.d("getThirdAccount 获取第三方账号 baseBean.getData() = " + baseBean.getData());
        LogUtils.d("getThirdAccount 获取第三方账号 send_code_method = " + send_code_method);
        if (send_code_method == 0) {
            List<String> phoneLists = new ArrayList<>();
            if (baseBean.getData() != null) {
                for (ThirdAccountBean phoneBean : baseBean.getData()) {
                    phoneLists.add(phoneBean.getThirdid());
                }
            }
            LogUtils.d("getThirdAccount 获取第三方账号 phoneLists = " + phoneLists);
            // Only zero or exactly one bound number is handled. With two or more entries neither
            // branch runs and nothing is shown.
            if (phoneLists.size() == 0) {
                ToastUtils.showShort("账户未绑定手机号，请先绑定手机号再进行修改");
            } else if (phoneLists.size() == 1) {
                phone = phoneLists.get(0);
                // For numbers of 4 to 6 characters the kept prefix and suffix overlap, e.g. 12345
                // becomes 123****2345.
                int lenStart = phone.length();
                // Keeps the first 3 and last 4 characters, e.g. 13812345678 becomes 138****5678.
                // A number shorter than four characters is shown as it is.
                String tipContent = "已查询到您的账号绑定了手机号" + (lenStart < 4 ? phone : phone.substring(0, 3) + "****" + phone.substring(lenStart - 4, lenStart)) + "，请选择是否用该手机号接收验证码";
                popupView = new CustomCenterSendMsgPopupView(mContext);
                popupView.setContent("获取手机验证码", tipContent, "确认", "取消");
                popupView.setListener(new CustomCenterSendMsgPopupView.OnClickListener() {
                    @Override
                    public void OnClickComfirm() {
                        // Sends to the phone field set just above. getModifyPwdPhoneCode closes
                        // the loading dialog opened here, whatever the outcome.
                        mPresenter.requestModifyPwdPhoneCode(new SendPhoneCodeBean(phone), access_token);
                        showLoadingDialog();
                    }

                    @Override
                    public void OnClickCancel() {
                    }
                });
                // isDestroyOnDismiss(true) destroys the popup once it closes, so each lookup
                // builds a new one.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(popupView).show();
            }
        }
    }

    @Override
    public void getModifyPwdPhoneCode(BaseBean baseBean) {
        closeLoadingDialog();
        LogUtils.d("获取验证码 getModifyPwdPhoneCode baseBean.isSuccess() = " + baseBean.isSuccess());
        if (baseBean.isSuccess()) {
            // The countdown starts only on success, so a failed send leaves the phone button
            // clickable for a retry.
            countDownTimer.start();
            ToastUtils.showShort("信息已发送，请注意查收");
            tvChangePwdByOriginalPwd.setVisibility(View.VISIBLE);
            // From here isPwd treats the first box as the SMS code: numeric input, at most 6
            // digits, cleared of any password typed before.
            modify_pwd_method = 1;

            tvOriginalPwdTip.setText("验证码：");
            etOriginalPwd.setText("");
            etOriginalPwd.setHint("请输入6位数手机验证码");
            etOriginalPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
            etOriginalPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        } else {
            ToastUtils.showShort("信息发送失败，请重新再试");
        }
    }

    @Override
    public void getModifyPwdByPhoneResult(BaseBean baseBean) {
        LogUtils.d("通过手机号修改密码 getModifyPwdByPhoneResult baseBean.isSuccess() = " + baseBean.isSuccess());
        if (baseBean.isSuccess()) {
            ToastUtils.showShort("修改成功");
            // finish closes the screen directly, while the old-password path goes through
            // onBackPressed.
            finish();
        } else {
            ToastUtils.showShort("修改失败");
        }
    }

    /**
     * 修改密码成功
     */
    private void updatePasswordSuccess() {
        ToastUtils.showShort("修改密码成功");
        onBackPressed();
    }

    //校验密码
    private void isPwd() {
        // All three boxes are read up front. In mode 1, originalPwd holds the SMS code, not a
        // password.
        String originalPwd = etOriginalPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String afaffirmPwd = etAffirmNewPwd.getText().toString();
        if (modify_pwd_method == 0) {
            // Checks run in order and stop at the first failure, each with its own toast. For
            // example, if both the new and confirm boxes are empty, only the missing new password
            // is reported.
            if (!StringUtil.isNotEmpty(newPwd)) {
                ToastUtils.showShort(R.string.input_new_pwd);
                return;
            }
            if (!StringUtil.isNotEmpty(afaffirmPwd)) {
                ToastUtils.showShort(R.string.afaffirm_new_pwd);
                return;
            }
            if (newPwd.equals(originalPwd)) {//新密码与原密码一致
                ToastUtils.showShort(R.string.modify_new_old_pwd);
                return;
            }
            if (!newPwd.equals(afaffirmPwd)) {
                ToastUtils.showShort(R.string.pwd_same);
                return;
            }
            // The old password must also pass validPwd. By this point afaffirmPwd equals newPwd,
            // so passing it as the new password sends the same value.
            if (validPwd(originalPwd) && validPwd(newPwd) && validPwd(afaffirmPwd)) {
                updatePassword(afaffirmPwd, originalPwd);
            } else {
                ToastUtils.showShort("密码仅支持数字、字母");
            }
        } else if (modify_pwd_method == 1) {
            // Code mode skips the new-versus-old comparison because the first box holds a code.
            // Only the code's emptiness is checked, not whether it has 6 digits.
            if (!StringUtil.isNotEmpty(originalPwd)) {
                ToastUtils.showShort("请输入6位数手机验证码");
                return;
            }
            if (!StringUtil.isNotEmpty(newPwd)) {
                ToastUtils.showShort(R.string.input_new_pwd);
                return;
            }
            if (!StringUtil.isNotEmpty(afaffirmPwd)) {
                ToastUtils.showShort(R.string.afaffirm_new_pwd);
                return;
            }
            if (!newPwd.equals(afaffirmPwd)) {
                ToastUtils.showShort(R.string.pwd_same);
                return;
            }
            if (validPwd(newPwd) && validPwd(afaffirmPwd)) {
                // The request carries the username alongside phone, code and type "2", so it is
                // not sent without one.
                if (!TextUtils.isEmpty(myUsername)) {
                    ModifyPwdByPhoneBean modifyPwdByPhoneBean = new ModifyPwdByPhoneBean();
                    modifyPwdByPhoneBean.setNewpwd(newPwd);
                    modifyPwdByPhoneBean.setPhone(phone);
                    modifyPwdByPhoneBean.setPhonecode(originalPwd);
                    modifyPwdByPhoneBean.setType("2");
                    modifyPwdByPhoneBean.setUsername(myUsername);
                    mPresenter.requestModifyPwdByPhone(modifyPwdByPhoneBean, access_token);
                    LogUtils.d("通过手机号修改密码 参数 username = " + myUsername);
                } else ToastUtils.showShort("用户名为空");
            } else {
                ToastUtils.showShort("密码仅支持数字、字母");
            }
        } else if (modify_pwd_method == 2) {
            if (!StringUtil.isNotEmpty(originalPwd)) {
                ToastUtils.showShort("请输入6位数邮箱验证码");
                return;
            }
        }
    }

    /**
     * 修改密码
     */
    private void updatePassword(String newpwd, String oldpwd) {
        // Reads the user id from AccountUtil again at submit time rather than from the userInfo
        // field captured at construction.
        mPresenter.updatePwd(new UpdatepwVo(newpwd, oldpwd, AccountUtil.getInstance().getUserInfo().getUserInfoId()));
    }

    /**
     * 校验密码是否有效
     */
    public boolean validPwd(String pwd) {
        // Accepts the password if any one of the three PwdUtil checks passes.
        return PwdUtil.isNumeric(pwd) || PwdUtil.isChar(pwd) || PwdUtil.ispsd(pwd);
    }

    @Override
    public void showContent() {
    }

    /**
     * Runs for 60 seconds in 1-second ticks. Only a successful code send starts it, and onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 59400 ms left shows 59.
            time = millisUntilFinished / 1000;
            // tvByPhone becomes null once the binding's unbind runs, so late ticks return without
            // touching the view.
            if (tvByPhone == null) {
                return;
            }
            tvByPhone.setText("短信验证(" + time + "秒后重试)");
            tvByPhone.setClickable(false);

        }

        @Override
        public void onFinish() {
            if (tvByPhone == null) {
                return;
            }
            tvByPhone.setText("短信验证");
            // Makes the phone button clickable again so a new code can be requested.
            tvByPhone.setClickable(true);
        }
    };
}
