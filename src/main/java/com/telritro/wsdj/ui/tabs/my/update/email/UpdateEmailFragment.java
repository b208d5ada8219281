/*
 * Lets the user replace the account email by showing the current address, validating a new one,
 * requesting a verification code for it and then submitting the change. The two text-change
 * handlers keep newEmail, newEmailCode and isSuccess in step with the inputs and recolor the
 * confirm title. The send button goes through isEmail to the presenter, whose reply in
 * getEmailCodeWithoutEnt starts the 60 second countdown. The confirm title needs isSuccess and
 * isEmail before submitting, and a successful reply in getUpdateResultWithoutEnt updates,
 * broadcasts and stores the user info before navigating back.
 */
package com.telritro.wsdj.ui.tabs.my.update.email;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.AppFragment3;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.tabs.my.update.email.presenter.UpdateEmailContract;
import com.telritro.wsdj.ui.tabs.my.update.email.presenter.UpdateEmailPresenter;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改邮箱
 */
public class UpdateEmailFragment extends AppFragment3<UpdateEmailPresenter> implements UpdateEmailContract.InUpdateEmailView {

    @BindView(R.id.et_new_email)
    EditText etNewEmail;
    @BindView(R.id.et_code)
    EditText etEmailCode;
    @BindView(R.id.bt_send_code)
    TextView btSendCode;
    @BindView(com.zx.dmxd.R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_error)
    TextView tvError;

    /**
     * email is the current address loaded in initView; newEmail and newEmailCode mirror the two
     * inputs and are refreshed by the text watchers and by isEmail.
     */
    private String email, newEmail, newEmailCode;
    /**
     * True only while newEmail has a valid email format and some code text is present; the confirm
     * tap requires it.
     */
    private boolean isSuccess;

    // 60 秒重发倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59 500 ms left shows as 59.
            long seconds = millisUntilFinished / 1000L;
            // Ticks can arrive after unbind has set the bound fields to null, so returning here
            // avoids a NullPointerException.
            if (btSendCode == null) {
                return;
            }
            btSendCode.setText(SpannableUtils.setSpannable(seconds + "秒(后重发)"));
            // Keeps the button unclickable for the whole countdown so no second code request can
            // be sent; onFinish restores it.
            btSendCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            if (btSendCode == null) {
                return;
            }
            btSendCode.setText("重新发送");
            btSendCode.setClickable(true);
        }
    };

    public static UpdateEmailFragment newInstance() {
        Bundle args = new Bundle();
        UpdateEmailFragment fragment = new UpdateEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_email_update;
    }

    @Override
    public void initView() {
        // Kept so isEmail can reject a new address identical to the current one.
        email = AccountUtil.getInstance().getUserInfo().getEmail();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.modify_email);
        tvRightTitle.setText(R.string.accomplish);
        // An empty or missing current email is shown as "无".
        tvEmail.setText(StringUtil.isNotEmpty(email) ? email:"无");
        tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.color_font_1));
        // The confirm title starts in the gray color with isSuccess false until both inputs pass
        // the watcher check.
        isSuccess = false;
        tvRightTitle.setVisibility(View.VISIBLE);

    }


    @Override
    protected UpdateEmailPresenter getPresenter() {
        // The presenter gets this fragment as its view and answers through the callbacks below.
        return new UpdateEmailPresenter(mActivity.get(), this);
    }

    @OnClick({com.zx.dmxd.R.id.tv_right_title, com.zx.dmxd.R.id.ll_back, R.id.tv_error, R.id.bt_send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_send_code:
                // Nothing is sent unless isEmail passes; the result comes back in
                // getEmailCodeWithoutEnt.
                if (isEmail()) {
                    mPresenter.sendEmailCodeWithoutEnt(newEmail, MmkvUtil.getInstance().getToken());//邮箱验证码
                }
                break;
            case com.zx.dmxd.R.id.ll_back:
                mActivity.get().onBackPressed();
                break;
            case R.id.tv_error:
                // Clearing the text fires onEmailCheck, which sees an empty field and hides this
                // clear control again.
                etNewEmail.setText("");
                break;
            case com.zx.dmxd.R.id.tv_right_title:
                // isSuccess covers only format and non-empty code, while isEmail adds the toasts
                // and the same-as-current check.
                if (isSuccess && isEmail())
                    mPresenter.UpdateEmailWithoutEnt(newEmail, MmkvUtil.getInstance().getToken(), newEmailCode); //修改邮箱
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.et_new_email)
    public void onEmailCheck(CharSequence s) {
        newEmail = etNewEmail.getText().toString();
        // The clear control shows whenever the field has any text, valid or not.
        tvError.setVisibility(StringUtil.isNotEmpty(newEmail) ? View.VISIBLE : View.GONE);
        if (StringUtil.isEmail(newEmail) && StringUtil.isNotEmpty(newEmailCode)) {
            isSuccess = true;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.white));
        } else {
            isSuccess = false;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.color_font_1));
        }
    }

    @OnTextChanged(R.id.et_code)
    public void onEmailCodeCheck(CharSequence s) {
        newEmailCode = etEmailCode.getText().toString();
        // Uses the newEmail saved by the last email watcher call, so both handlers reach the same
        // result for the same inputs.
        tvError.setVisibility(StringUtil.isNotEmpty(newEmail) ? View.VISIBLE : View.GONE);
        if (StringUtil.isEmail(newEmail) && StringUtil.isNotEmpty(newEmailCode)) {
            isSuccess = true;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.white));
        } else {
            isSuccess = false;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.color_font_1));
        }

    }

    @Override
    public void getEmailCodeWithEnt(BaseBean<Object> bean) {

    }

    @Override
    public void getEmailCodeWithoutEnt(BaseBean<Object> bean) {
        // Only a true payload starts the countdown; otherwise the button stays clickable for
        // another try.
        if ((boolean) bean.getData()) {
            ToastUtils.showShort("发送完成");
            countDownTimer.start();
        } else ToastUtils.showShort("发送失败");
    }

    @Override
    public void getUpdateResultWithoutEnt(BaseBean<Object> bean) {
        if ((boolean) bean.getData()) {
            ToastUtils.showShort("修改完成");
            // The cached user object is changed in place, posted on the default EventBus for
            // subscribers, then stored under "USER_INFO"; a storage exception is only printed and
            // the screen still closes.
            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
            userInfo.setEmail(newEmail);
            EventBus.getDefault().post(userInfo);
            try {
                AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mActivity.get().onBackPressed();
        } else ToastUtils.showShort("修改失败");
    }

    @Override
    public void getUpdateResultWithEnt(BaseBean<Object> bean) {

    }

    @Override
    public void showLoading() {
        // The base class's loading dialog may be null, so both show and close guard it.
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
    public void showContent() {

    }

    // 校验新邮箱：非空、格式正确且与当前邮箱不同
    private boolean isEmail() {
        // Reads the field again so the check uses the current text even without a prior watcher
        // call.
        newEmail = etNewEmail.getText().toString();
        if (!StringUtil.isNotEmpty(newEmail)) {
            ToastUtils.showShort(R.string.email_null);
            return false;
        }
        if (!StringUtil.isEmail(newEmail)) {
            ToastUtils.showShort(R.string.email_error);
            return false;
        }
        // equals is case-sensitive, so an address differing only in letter case counts as a new
        // one.
        if (newEmail.equals(email)) {
            ToastUtils.showShort(R.string.email_same);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the fragment is destroyed.
        countDownTimer.cancel();
    }
}
