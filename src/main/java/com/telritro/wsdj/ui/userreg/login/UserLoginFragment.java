/*
 * Drives the login screen's two modes: phone number with verification code, and account with
 * password. It switches the panels and the shared ConstantUtil.loginState flag (1 for phone, 0 for
 * account). login reads that flag, checks the matching fields and posts a UserBeanEvent on
 * EventBus; registration, WeChat and face login are also posted as events. Verification codes go
 * through UserViewModel; initObserve watches its result and passes it to getCode. A 60-second
 * CountDownTimer locks the send button meanwhile, and initData must run before any click that uses
 * viewModel.
 */
package com.telritro.wsdj.ui.userreg.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseNoSupportFragment;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.event.FaceLoginEvent;
import com.telritro.wsdj.event.LoginEvent;
import com.telritro.wsdj.event.user.UserBeanEvent;
import com.telritro.wsdj.event.wx.WxLoginEvent;
import com.telritro.wsdj.ui.userreg.FindPasswordActivity;
import com.telritro.wsdj.ui.userreg.viewmodel.UserViewModel;
import com.telritro.wsdj.utils.AppUtil;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.ralverex.base.global.Constants;

import org.greenrobot.eventbus.EventBus;

public class UserLoginFragment extends BaseNoSupportFragment {

    @BindView(R.id.et_acc_name)
    EditText edAccName;
    @BindView(R.id.et_acc_pwd)
    EditText edAccPwd;
    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    /**
     * Phone-login panel; its visibility decides which mode the toggle switches to.
     */
    @BindView(R.id.il_user_login)
    View il_user_login;
    /**
     * Account-login panel, visible whenever the phone panel is hidden.
     */
    @BindView(R.id.il_account_login)
    View il_account_login;
    @BindView(R.id.tv_login_type)
    TextView login_type;
    @BindView(com.zx.dmxd.R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(com.zx.dmxd.R.id.tv_version)
    TextView tvVersion;

    private UserViewModel viewModel;
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_phone_user_login;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_login_type, R.id.tv_privacy_tips, R.id.tv_send_code,
             R.id.tv_wx_login,R.id.tv_forget_password, R.id.tv_vpn_login, R.id.tv_face_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_vpn_login:
                ARouter.getInstance().build("/vpn/login").navigation();
                break;
            case R.id.tv_forget_password:
                ActivityUtils.startActivity(FindPasswordActivity.class);
                break;
            case R.id.tv_wx_login:
                // This only resets the shared WXSTATE flag before posting; the WeChat flow belongs
                // to whatever subscribes to WxLoginEvent.
                Constants.WXSTATE = false;
                EventBus.getDefault().post(new WxLoginEvent());
                break;
            case R.id.btn_login://登录
                login();
                break;
            case R.id.tv_register:
                // Registration is requested by posting LoginEvent(1); this fragment does no
                // navigation itself.
                EventBus.getDefault().post(new LoginEvent(1));
                break;
            case R.id.tv_login_type:
                // Toggles the mode: with the phone panel visible it switches to account login,
                // otherwise back to phone login.
                if (il_user_login.getVisibility() == View.VISIBLE){
                    //账号登录
                    accountLogin();
                }else {
                    //手机号登录
                    phoneLoginView();
                }
                break;
            case R.id.tv_privacy_tips://隐私政策
                ActivityUtils.startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.tv_send_code://发送验证码
                String phone = etPhoneLogin.getText().toString();
                // Only a valid phone number starts the 60-second countdown and sends a request of
                // type "2". The timer starts before the reply, and getCode resets it if sending
                // fails.
                if (StringUtil.isPhone(phone)) {
                    ConstantUtil.sendCodeType = "2";
                    countDownTimer.start();
                    if (ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
                        viewModel.sendCode(phone,"2");
                    }else {
                        viewModel.sendCode(phone, "2");
					}
                } else {
                    ToastUtils.showShort("请输入正确手机号");
                }
                break;
            case R.id.tv_face_login:
                // Face login needs the "face" flag saved in MMKV and a non-empty username, which
                // is passed in the FaceLoginEvent.
                if (!MmkvUtil.getInstance().getBoolean("face",false)){
                    ToastUtils.showShort("您还未在设置里进行人脸采集");
                    return;
                }
                if (!StringUtil.isNotEmpty(edAccName.getText().toString())){
                    ToastUtils.showShort("人脸检测需要输入用户名");
                    return;
                }
                EventBus.getDefault().post(new FaceLoginEvent(edAccName.getText().toString()));
                break;
            default:
                break;
        }
    }

    private void accountLogin() {
        il_user_login.setVisibility(View.GONE);
        il_account_login.setVisibility(View.VISIBLE);
        login_type.setText(R.string.tv_phone_login);
        tv_type.setText(R.string.tv_account_login);
        // loginState 0 makes login() check the account name and password.
        ConstantUtil.loginState = 0;
    }

    private void phoneLoginView() {
        il_user_login.setVisibility(View.VISIBLE);
        il_account_login.setVisibility(View.GONE);
        login_type.setText(R.string.tv_account_login);
        tv_type.setText(R.string.tv_phone_user_type);
        // loginState 1 selects the phone-and-code branch of login().
        ConstantUtil.loginState = 1;
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Saved credentials are UserBeanEvent objects stored as JSON in MMKV, and an empty default
        // skips prefilling. The account entry fills both name and password, while the phone entry
        // fills only the number.
        String userE = MmkvUtil.getInstance().getString("userlogin", "");
        String phoneE = MmkvUtil.getInstance().getString("phonelogin", "");
        if (!TextUtils.isEmpty(userE)) {
            UserBeanEvent beanEvent = gson.fromJson(userE, UserBeanEvent.class);
            edAccName.setText(beanEvent.getName());
            edAccPwd.setText(beanEvent.getPwd());
        }
            if(!TextUtils.isEmpty(phoneE)){
                UserBeanEvent phoneBean = gson.fromJson(phoneE, UserBeanEvent.class);
                etPhoneLogin.setText(phoneBean.getName());
            }
        tvVersion.setText("当前App版本：v"+ AppUtils.getAppVersionName());
        // The screen always opens in phone mode, whatever mode was used last. The observer is
        // attached only after viewModel exists.
        phoneLoginView();
        initObserve();
    }

    private void initObserve() {
        viewModel.getSendCode().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                getCode(baseBean);
            }
        });
    }

    private void login() {
        // The branch follows the shared loginState that the panel toggle sets.
        if(ConstantUtil.loginState ==0){
            String accName = edAccName.getText().toString().trim();
            String accPwd = edAccPwd.getText().toString().trim();
            if (!StringUtil.isNotEmpty(accName)) {
                ToastUtils.showShort(R.string.null_username);
                return;
            } else if (!StringUtil.isNotEmpty(accPwd)) {
                ToastUtils.showShort(R.string.pwd_null);
                return;
            } else {
                // Except for the "publictest" account, a release build under the listed package is
                // refused with login_info before any event is posted.
                if (!"publictest".equals(accName)){
                    if ("com.zx.zxt".equals(AppUtils.getAppPackageName())&&!AppUtil.isDebugApp(getContext())){
                        ToastUtils.showShort(R.string.login_info);
                        return;
                    }
                }
                // The trailing 0 marks an account login; a subscriber elsewhere performs the
                // actual request.
                EventBus.getDefault().post(new UserBeanEvent(accName, accPwd, 0));
            }
        }else{
            // Checks run in order: non-empty number, valid number, then non-empty code, and the
            // first failure toasts and stops. The checks use the raw text, but the posted values
            // are trimmed.
            if (!StringUtil.isNotEmpty(etPhoneLogin.getText().toString())) {
                ToastUtils.showShort(R.string.phone_null);
                return;
            } else {
                if (!StringUtil.isPhone(etPhoneLogin.getText().toString())) {
                    ToastUtils.showShort(R.string.in_zq_phone);
                    return;
                } else {
                    if (!StringUtil.isNotEmpty(etPhoneCode.getText().toString())) {
                        ToastUtils.showShort(R.string.code_null);
                        return;
                    }
                }
                // The trailing 1 marks a phone-and-code login.
                EventBus.getDefault().
                        post(new UserBeanEvent(etPhoneLogin.getText().toString().trim(), etPhoneCode.getText().toString().trim(), 1));
            }
        }
    }

    public void getCode(BaseBean baseBean) {
        // Success is recognised only when the data's string form is "true", as with a Boolean
        // true. Null data or any other value resets the countdown and shows the server message.
        if(baseBean.getData()!=null&&"true".equals(baseBean.getData().toString())){
            ToastUtils.showShort(R.string.code_send_succeed);
        }else {
            reset();
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    private void reset() {
        // The null check covers calls after onDestroy has cleared the timer. Cancelling and
        // restoring the label lets the user request a code again at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            tvSendCode.setText("取验证码");
            tvSendCode.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
            tvSendCode.setClickable(true);
        }
    }

    /**
     * 获取验证码倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long l) {
            // Milliseconds left become whole seconds by integer division, so 59400 ms shows 59.
            // Updates are skipped whenever the label is null.
            long timer = l / 1000;
            if (tvSendCode == null) return;
            tvSendCode.setText(SpannableUtils.setSpannable(timer + "秒(后重发)"));
            tvSendCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Once the 60 seconds run out, the button is enabled again with a retry label.
            if (tvSendCode == null) return;
            tvSendCode.setText("重新获取验证码");
            tvSendCode.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
            tvSendCode.setClickable(true);
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks once the fragment is destroyed, and nulling the field
        // lets reset() detect that state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
