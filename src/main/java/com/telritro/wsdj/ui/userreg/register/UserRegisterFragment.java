/*
 * Registration screen that collects a name, a phone number and an SMS code, checks them, and sends
 * a registration request through UserViewModel with a generated password. Results come back
 * through LiveData observers set up in initObserve, which call the contract methods
 * getRegisterResult and getCode. Requesting a code starts a 60-second countdown on the send-code
 * label, and reset cancels it and restores the label. reset runs on destroy, on back navigation
 * and when sending the code fails. A successful registration posts a UserBeanEvent carrying the
 * phone and password, while going back posts LoginEvent(0) to return to login.
 */
package com.telritro.wsdj.ui.userreg.register;

import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.base.fragment.BaseNoSupportFragment;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.event.LoginEvent;
import com.telritro.wsdj.event.user.UserBeanEvent;
import com.telritro.wsdj.model.register.RegisterBean;
import com.telritro.wsdj.ui.userreg.login.fragment.UserAgreementActivity;
import com.telritro.wsdj.ui.userreg.viewmodel.UserViewModel;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.input.InputChineseFilter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.utils.InputUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户注册
 */
public class UserRegisterFragment extends BaseNoSupportFragment<RegisterPresenter> implements RegisterContract.View{

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_login_tip)
    TextView tv_login_tip;

    /**
     * Last values read from the inputs, plus the password generated by the latest register call,
     * which getRegisterResult later posts.
     */
    private String name;
    private String phone;
    private String code;
    private CountDownTimer countDownTimer;
    private String randomPassword;
    private UserViewModel viewModel;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_user_register;
    }

    @Override
    public void initData() {
        tvTitle.setText(getResources().getText(R.string.tv_register));
        setShowAgreement();
        // viewModel is created here and initObserve below depends on it, so this has to precede
        // the initObserve call.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The checkbox state is mirrored into isAgree, which starts false, so register refuses
        // until the box is ticked.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
            }
        });

        initObserve();

        //过滤特殊字符
        etName.setFilters(new InputFilter[]{new InputChineseFilter(10)});

        // The text has nine characters, and the span covers indices 5 to 8, the last four
        // characters, colouring the "tap to log in" part.
        SpannableString stringBuilder = new SpannableString("已有账号，点击登录");
        int start = 5;
        int end = 9;
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.main_color_blue));
        stringBuilder.setSpan(span,start,end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_login_tip.setText(stringBuilder);


    }

    private void initObserve() {
        // Both observers use the fragment as lifecycle owner, so results are delivered only while
        // it is active and the observers are dropped on destroy.
        viewModel.getUserRegister().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                getRegisterResult(baseBean);
            }
        });

        viewModel.getSendCode().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                getCode(baseBean);
            }
        });

    }

    boolean isAgree;

    @Override
    protected RegisterPresenter getPresenter() {
        return new RegisterPresenter(getContext(),this);
    }

    /**
     * The clickable range runs from index 7 to the end of the string resource, so the resource
     * must have at least seven characters, or setSpan throws.
     */
    private void setShowAgreement() {
        String str = getResources().getString(R.string.tv_register_user_agreement);
        SpannableString spannableString = new SpannableString(str);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A click opens the agreement page and then lays a purple span over the same
                // range, so the link shows as visited when the text is set again.
                ActivityUtils.startActivity(UserAgreementActivity.class);

                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(App.getApp(), R.color.purple_800080));
                spannableString.setSpan(span, 7,str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                tvAgreement.setText(spannableString);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(App.getApp(), R.color.blue_166de0));
            }
        };
        spannableString.setSpan(clickableSpan, 7,str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvAgreement.setText(spannableString);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown before teardown so its callbacks stop touching the label.
        reset();
        super.onDestroy();
    }

    /**
     * tv_agreement has no case below and falls to default; taps on its link are handled by the
     * ClickableSpan instead.
     */
    @OnClick({R.id.btn_register,com.zx.dmxd.R.id.ll_back,R.id.tv_getCode,R.id.tv_login_tip,R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                register();
                break;
            case com.zx.dmxd.R.id.ll_back:
                goLoginPage();

                break;
            case R.id.tv_getCode:
                getCode();
                break;
            case R.id.tv_login_tip:
                goLoginPage();
                break;
            default:
                break;
        }
    }

    private void goLoginPage() {
        // The countdown is stopped first so that it does not keep running after the screen
        // switches back to login.
        reset();
        //回退到登录界面
        EventBus.getDefault().post(new LoginEvent(0));
    }

    private void reset() {
        // cancel does not invoke onFinish, so onFinish is called directly to restore the label;
        // clearing the field then makes repeated reset calls do nothing further.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        if (tvGetCode != null) {
            tvGetCode.setText(getResources().getText(R.string.tv_send_yzm));
            tvGetCode.setClickable(true);
        }
    }

    /**
     * 验证码
     */
    private void getCode() {
        phone = etPhone.getText().toString();
        // && binds tighter than ||, so a number passes if it matches the exact mobile pattern, or
        // if it is longer than three characters and starts with 195. For example, "1950" passes
        // through the second branch, but register below checks only the exact pattern and still
        // rejects it.
        if (!(RegexUtils.isMobileExact(phone) || phone.length() > 3 && phone.substring(0, 3).contains("195"))) {
            ToastUtils.showShort("请输入正确手机号");
            return;
        }
        // The countdown starts before the request, and a failed send response calls reset to end
        // it early.
        setCountTime();

        viewModel.sendCode(phone);
    }

    private void setCountTime() {
        // The countdown runs 60 seconds and ticks each second. A tick with 59400 ms left shows 59,
        // because integer division drops the fraction, and every tick keeps the label unclickable.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                long time = l / 1000;
                tvGetCode.setText(SpannableUtils.setSpannable(time+"秒(后重发)"));
                tvGetCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                // onFinish is also called from reset, so it must cope with the label already being
                // gone.
                if (tvGetCode == null){
                    return;
                }
                tvGetCode.setText(getResources().getText(R.string.tv_send_yzm));
                tvGetCode.setClickable(true);
            }
        };
        countDownTimer.start();
    }

    private void register() {
        // A new 16-character password is generated on every call, even one that fails validation.
        randomPassword = InputUtils.randomPassword(16);
        LogUtils.d("生成随机密码");

        name = etName.getText().toString();
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();

        // The checks run in this order: name empty, phone empty, phone format, code empty, then
        // agreement. The first failure shows a toast and stops.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.str_name_null);
            return;
        }
        if (!StringUtil.isNotEmpty(phone)) {
            ToastUtils.showShort(R.string.phone_null);
            return;
        }

        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(R.string.str_phone_right);
            return;
        }

        if (!StringUtil.isNotEmpty(code)) {
            ToastUtils.showShort(R.string.code_null);
            return;
        }

        // The request is sent only when the checkbox is ticked; the keyboard is hidden only after
        // sending.
        if (isAgree) {
            RegisterBean registerBean = new RegisterBean(phone, code, name, randomPassword);
            LogUtils.d("userRegister registerBean");
            viewModel.userRegister(registerBean);

            if (getActivity() != null) {
                KeyboardUtils.hideSoftInput(getActivity());
            }
        }else{
            ToastUtils.showShort("请先勾选用户协议");
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void getRegisterResult(BaseBean bean) {
        // bean must be non-null, since its data is read before success is checked.
        Logger.d("userRegister 返回注册结果: " + bean.getData());
        if (bean.isSuccess()) {
            ToastUtils.showShort("注册成功");
            // The flag is set before the event is posted, so receivers of the UserBeanEvent can
            // already see it. The phone is trimmed here, although register sent it untrimmed.
            ConstantUtil.isLoginAfterRegister = true;
            UserBeanEvent userBeanEvent = new UserBeanEvent(etPhone.getText().toString().trim(), randomPassword, 0);
            EventBus.getDefault().post(userBeanEvent);
        } else {
            ToastUtils.showShort("注册失败，" + bean.getMsg());
        }
    }

    @Override
    public void getCode(BaseBean bean) {
        Logger.d("userRegister 获取验证码: " + bean.isSuccess());
        if (bean.isSuccess()) {
            ToastUtils.showShort("验证码发送成功");
        }else{
            // On failure the countdown ends at once so the user can retry, and the server message
            // is shown in a confirm popup whose listeners do nothing beyond closing it.
            reset();

            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm(bean.getMsg(), "",
                            "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                }
                            }, true, R.layout.xpopup_center_confirm)
                    .show();
        }
    }

    @Override
    public void showContent() {

    }

    /**
     * Back press takes the same path as the back control: reset, then return to the login page.
     */
    public void onBackPress() {
        //回退到登录界面
        goLoginPage();
    }
}
