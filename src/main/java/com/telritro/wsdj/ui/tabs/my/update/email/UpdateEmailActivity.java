/*
 * Lets a signed-in user change their email in one of two flows, chosen by
 * Constants.isPersionalVersion. Personal accounts show the stored email at once, while enterprise
 * accounts first fetch the member's enterprise record and show its email when it arrives. Typing
 * in the new-address and code fields updates newEmail, newEmailCode and isSuccess, which tint the
 * save button. Send-code and save re-validate through isEmail and call the presenter's
 * with-enterprise or without-enterprise method. The presenter answers through the get callbacks,
 * which start the 60-second resend timer or store the new address and close the screen.
 */
package com.telritro.wsdj.ui.tabs.my.update.email;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.event.header.UpdateHeaderEvent;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.update.email.presenter.UpdateEmailContract;
import com.telritro.wsdj.ui.tabs.my.update.email.presenter.UpdateEmailPresenter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class UpdateEmailActivity extends BaseNoTitleActivity<UpdateEmailPresenter> implements UpdateEmailContract.InUpdateEmailView {
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;


    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.et_new_email)
    EditText etNewEmail;

    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    @BindView(R.id.et_code)
    EditText etEmailCode;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.bt_send_code)
    TextView btSendCode;
    @BindView(R.id.btn_save)
    Button btnSave;


    private String newEmailCode;
    /**
     * Both values are read once, when the activity is constructed. access_token is used only for
     * the enterprise-record request, while send and save read the token again.
     */
    private String userId=AccountUtil.getInstance().getUserInfo().getUserInfoId();
    private String access_token=MmkvUtil.getInstance().getToken();
    private String email;
    private String newEmail;
    private boolean isSuccess;

    /**
     * Set only by a successful enterprise-record response, so it stays null in personal mode and
     * until that response arrives.
     */
    private EntUserInfoBean entUserInfoBean;


    /**
     * 倒计时60秒，一次1秒
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59500 ms remaining shows 59.
            long second = millisUntilFinished / 1000;
            // The bound view is nulled on unbind, so a tick that arrives after that is ignored.
            if (btSendCode == null) return;
            btSendCode.setText(SpannableUtils.setSpannable(second + "秒(后重发)"));
            // The send button is not clickable while counting down, and onFinish restores it, so a
            // new code can be requested only after 60 seconds.
            btSendCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            if (btSendCode == null) return;
            btSendCode.setText("重新发送");
            btSendCode.setClickable(true);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_email_update;
    }

    @Override
    protected void init() {
        // Binding must come first because every following line reads fields filled by it.
        ButterKnife.bind(mActivity);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.modify_email);
        if (!Constants.isPersionalVersion){
            // In enterprise mode initView waits for this response, since it reads the email from
            // entUserInfoBean.
            requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId,userId, access_token);
            rlCode.setVisibility(View.VISIBLE);
        }else {
            rlCode.setVisibility(View.VISIBLE);
            initView();
        }
    }
    /**
     * Shows the current address, or the placeholder when it is empty, and resets save to disabled.
     * The email stored here is the baseline that isEmail rejects as unchanged.
     */
    public void  initView(){
        if (!Constants.isPersionalVersion){
            email=entUserInfoBean.getEmail();
        }else {
            email=AccountUtil.getInstance().getUserInfo().getEmail();
        }
        tvEmail.setText(StringUtil.isNotEmpty(email)?email :"无");
        isSuccess=false;
        btnSave.setBackground(getDrawable(R.drawable.shape_gray));
    }

    @Override
    protected UpdateEmailPresenter getPresenter() {
        return new UpdateEmailPresenter(this, this);
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.bt_send_code, R.id.btn_save, R.id.tv_error})
    public void onClick(View view) {

        switch (view.getId()) {
            //返回
            case com.zx.dmxd.R.id.ll_back:
                onBackPressed();
                break;
            // tvError is visible whenever the field has text, so tapping it clears the field, and
            // the text watcher then hides it again.
            case R.id.tv_error:
                etNewEmail.setText("");
                break;
            //发送验证码
            case R.id.bt_send_code:
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort("您点击的频率有点快");
                    return;
                }
                // An enterprise user with a valid address goes to the enterprise endpoint. An
                // invalid address also fails the later check, so only personal mode reaches the
                // without-enterprise call.
                if (!Constants.isPersionalVersion && isEmail()){
                    if (isEmail()) {
                        mPresenter.sendEmailCodeWithEnt(newEmail,MmkvUtil.getInstance().getToken());
                    }
                    break;
                }
                if (isEmail()) {
                    mPresenter.sendEmailCodeWithoutEnt(newEmail,MmkvUtil.getInstance().getToken());
                }

                break;
            //保存
            case R.id.btn_save:
                // Editing the address does not recompute isSuccess, so it can be stale, and
                // isEmail is checked again here. The loading dialog shown next is closed in the
                // update callbacks.
                if (isSuccess&&isEmail()) {
                    showLoadingDialog();
                    if (Constants.isPersionalVersion){
                        mPresenter.UpdateEmailWithoutEnt(newEmail,MmkvUtil.getInstance().getToken(),newEmailCode);
                    }else {
                        mPresenter.UpdateEmailWithEnt(newEmail,Constants.userSelectEnterpriseId,MmkvUtil.getInstance().getToken(),newEmailCode);
                    }

                }
                break;

        }
    }
    @OnTextChanged(value = R.id.et_new_email, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onEmailCheck(CharSequence sequence){
        newEmail=etNewEmail.getText().toString();
        tvError.setVisibility(StringUtil.isNotEmpty(newEmail)?View.VISIBLE:View.GONE);
    }

    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onEmailCodeCheck(CharSequence sequence){
        newEmailCode=etEmailCode.getText().toString();
        if (StringUtil.isEmail(newEmail)&&StringUtil.isNotEmpty(newEmailCode)) {
            isSuccess=true;
            btnSave.setBackground(getDrawable(R.drawable.selector_blue_button));
        }else {
            isSuccess= false;
            btnSave.setBackground(getDrawable(R.drawable.shape_gray));
        }
    }
    @Override
    public void getEmailCodeWithoutEnt(BaseBean<Object> objectBaseBean) {
        if ((boolean)objectBaseBean.getData()){
            ToastUtils.showShort("发送完成");
            countDownTimer.start();
        }else {
            ToastUtils.showShort("发送失败");
        }
    }

    @Override
    public void getUpdateResultWithoutEnt(BaseBean<Object> objectBaseBean) {
        closeLoadingDialog();
        if ((boolean)objectBaseBean.getData()){
            ToastUtils.showShort("修改完成");
            // Updates the cached user info, posts it and a header event over EventBus, then
            // persists it under USER_INFO. A persist failure is only printed, and the screen still
            // closes.
            TokenInfo.UserInfo userInfo=AccountUtil.getInstance().getUserInfo();
            userInfo.setEmail(newEmail);
            EventBus.getDefault().post(userInfo);
            EventBus.getDefault().post(new UpdateHeaderEvent());
            try {
                AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onBackPressed();
        }else {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    public void getEmailCodeWithEnt(BaseBean<Object> objectBaseBean) {
        // Success requires code 200 and a msg exactly equal to success. Anything else is reported
        // as a failed send.
        if (objectBaseBean.getCode() == 200&& "success".equals(objectBaseBean.getMsg())) {
            ToastUtils.showShort("发送完成");
            countDownTimer.start();
        }else {
            ToastUtils.showShort("发送失败");
        }
    }

    @Override
    public void getUpdateResultWithEnt(BaseBean<Object> objectBaseBean) {
        closeLoadingDialog();
        if (objectBaseBean.getCode() == 200&& "success".equals(objectBaseBean.getMsg())) {
            ToastUtils.showShort("修改用户信息成功");
            // entUserInfoBean is null if the record request never succeeded, in which case only
            // the header event is posted before the result is set.
            if (entUserInfoBean!=null) {
                entUserInfoBean.setEmail(newEmail);
                AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);
            }
            EventBus.getDefault().post(new UpdateHeaderEvent());
            setResult(1);
            finish();
        }else {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    public void showLoading() {
        // loadingDialogView comes from the base activity and is used only when present.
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


    /**
     * Checks the current text in this order: empty, format, unchanged. It toasts the first
     * failure; for example, entering the address already shown stops at the third check. It also
     * refreshes newEmail as it runs.
     */
    private boolean isEmail() {
        newEmail = etNewEmail.getText().toString();
        if (!StringUtil.isNotEmpty(newEmail)) {
            ToastUtils.showShort(R.string.email_null);
            return false;
        }
        if (!StringUtil.isEmail(newEmail)) {
            ToastUtils.showShort(R.string.email_error);
            return false;
        }
        if (newEmail.equals(email)) {
            ToastUtils.showShort(R.string.email_same);
            return false;
        }

        return true;
    }

    @Override
    public void showContent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep firing after the screen is gone.
        countDownTimer.cancel();
    }

    public void requestEnterUserInfoByEntIdAndUserId(String enterId, String userInfoId, String access_token){

        new ZxUserresourceServerManager().requestEnterUserInfoByEntIdAndUserId(enterId,userInfoId,access_token).subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, so initView is never called and the enterprise email
                // is not shown.
                LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
            }



            @Override
            public void onNext(Response<BaseBean<EntUserInfoBean>> responseBaseBean) {
                LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(responseBaseBean.body()));

                // Only a 200 response with a body is handled; any other response is silently
                // dropped.
                if (responseBaseBean.code() == 200 && responseBaseBean.body()!=null) {
                    if (responseBaseBean.body().isSuccess()) {
                        // Must be stored before initView, which reads the email from this bean in
                        // enterprise mode.
                        entUserInfoBean =  responseBaseBean.body().getData();
                        initView();
                        LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));
                    }else {
                        ToastUtils.showShort(responseBaseBean.body().getMsg());
                    }
                }
            }
        });
    }

}
