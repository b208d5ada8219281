/*
 * Resets a forgotten password with an SMS code. Tapping the send-code view checks the phone format
 * and requests a code. Once the server accepts, a 60-second countdown keeps that view unclickable.
 * The confirm button validates the code and both password fields in a fixed order before
 * submitting. Both requests share answer(), which runs the success action only for an HTTP 200
 * response whose body reports success.
 */
package com.telritro.wsdj.ui.userreg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Response;
import rx.Subscriber;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.R;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.pwd.ModifyPwdByPhoneBean;
import com.telritro.wsdj.ui.tabs.my.pwd.SendPhoneCodeBean;
import com.telritro.wsdj.utils.pwd.PwdUtil;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;

public class FindPasswordActivity extends BaseNoTitleActivity {

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_affirm_new_pwd)
    EditText etAffirmNewPwd;
    @BindView(R.id.bt_yes)
    Button btYes;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;


    /**
     * Filled from the text boxes at click time; they are not kept in sync with later edits.
     */
    private String code;
    private String accout;
    private String password;
    private String passwordAgain;

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_find_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        ButterKnife.bind(this);
        llBack.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("找回密码");
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.tv_send_code, R.id.bt_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            case R.id.tv_send_code:
                accout = etPhoneNumber.getText().toString();
                // An invalid number stops here: no request is sent and the countdown does not
                // start.
                if(!StringUtil.isPhone(accout)){
                    ToastUtils.showShort("请输入正确手机号");
                    break;
                }
                // The countdown starts once the code is sent (UpdatePwdActivity.getModifyPwdPhoneCode).
                new ZxUserresourceServerManager().requestModifyPwdPhoneCode(new SendPhoneCodeBean(accout), null)
                        .subscribe(answer(() -> {
                            countDownTimer.start();
                            ToastUtils.showShort("信息已发送，请注意查收");
                        }));
                break;
            case R.id.bt_yes:
                accout = etPhoneNumber.getText().toString();
                code = etPhoneCode.getText().toString();
                password = etNewPwd.getText().toString();
                passwordAgain = etAffirmNewPwd.getText().toString();
                // UpdatePwdActivity's checks for a change by SMS code, in its order.
                if (!StringUtil.isNotEmpty(code)) {
                    ToastUtils.showShort("请输入6位数手机验证码");
                } else if (!StringUtil.isNotEmpty(password)) {
                    ToastUtils.showShort(R.string.input_new_pwd);
                } else if (!StringUtil.isNotEmpty(passwordAgain)) {
                    ToastUtils.showShort(R.string.afaffirm_new_pwd);
                } else if (!password.equals(passwordAgain)) {
                    ToastUtils.showShort(R.string.pwd_same);
                } else if (!PwdUtil.isNumeric(password) && !PwdUtil.isChar(password) && !PwdUtil.ispsd(password)) {
                    ToastUtils.showShort("密码仅支持数字、字母");
                } else {
                    // The phone number fills both phone and username, and both calls pass null as
                    // the access token.
                    ModifyPwdByPhoneBean bean = new ModifyPwdByPhoneBean();
                    bean.setNewpwd(password);
                    bean.setPhone(accout);
                    bean.setPhonecode(code);
                    bean.setType("2");
                    bean.setUsername(accout);
                    new ZxUserresourceServerManager().requestModifyPwdByPhone(bean, null).subscribe(answer(() -> {
                        ToastUtils.showShort("修改成功");
                        // The screen closes only after the server reports success; any failure
                        // leaves the form filled in for another try.
                        finish();
                    }));
                }
                break;
        }
    }

    /** Runs onSuccess when the server takes the request, else shows its message (UpdatePwdPresenter). */
    private Subscriber<Response<BaseBean>> answer(Runnable onSuccess) {
        return new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
                // handleException is called twice, once for the log line and once for the toast
                // text.
                ToastUtils.showShort(ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> response) {
                // A non-200 status or missing body gives a generic retry toast. A 200 whose body
                // is not successful shows the server's own message instead, and the success action
                // does not run.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isSuccess()) {
                        onSuccess.run();
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort("请求失败，请稍后重试");
                }
            }
        };
    }

    //倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(60*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Whole seconds left, truncated: 59,400 ms gives 59, so the label reads 59秒(后重发).
            long remainTime = millisUntilFinished / 1000;

            // The binding's unbind sets tvSendCode to null; onDestroy cancels the timer before
            // that, and each callback still returns early on a null view.
            if(tvSendCode == null) {
                return;
            }
            tvSendCode.setText(SpannableUtils.setSpannable(remainTime + "秒(后重发)"));
            // Set on every tick, so a tap during the countdown cannot request another code.
            tvSendCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            if(tvSendCode == null) {
                return;
            }
            // Clickable again only when the full 60 seconds have run out.
            tvSendCode.setText("重新获取验证码");
            tvSendCode.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
            tvSendCode.setClickable(true);
        }


    };

    /**
     * Cancels the countdown and makes the view clickable again, as onFinish does, but with a
     * different label text.
     */
    private void reset() {
        if(countDownTimer != null){
            countDownTimer.cancel();
            tvSendCode.setText("取验证码");
            tvSendCode.setTextColor(ContextCompat.getColor(App.getApp(), R.color.white));
            tvSendCode.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

}
