/*
 * Screen for changing the signed-in user's phone number, with separate personal and enterprise
 * flows selected by Constants.isPersionalVersion. On start it shows the current number: the
 * personal edition reads it from the cached account, and the enterprise edition fetches it from
 * the server. The user types a new number, requests a code (a successful send starts a 60-second
 * resend countdown), types the code, and saves through the presenter, which calls back the
 * matching result method. After a successful save the cached account data is updated, an
 * UpdateHeaderEvent is posted on EventBus, and the screen closes.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone;

import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.telritro.wsdj.ui.tabs.my.update.phone.presenter.UpdatePhoneContract;
import com.telritro.wsdj.ui.tabs.my.update.phone.presenter.UpdatePhonePresenter;
import com.telritro.wsdj.utils.OnSingleClickListener;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class UpdatePhoneActivity extends BaseNoTitleActivity<UpdatePhonePresenter> implements UpdatePhoneContract.InUpdatePhoneView {
    @BindView(R.id.bt_send_code)
    Button btSendCode;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Both text-change handlers refresh newPhone and code from the two EditTexts, and isPhone
     * reloads newPhone, so the buttons act on the latest input.
     */
    private String newPhone;
    private String code;
    /**
     * Passed to setResult only after a successful enterprise save; the personal path calls
     * onBackPressed and sets no result.
     */
    private static final int RESULT_PHONE_CODE = 1;
    private boolean isSendCode;
    /**
     * Set to true only by onCodeCheck when both fields are non-empty; while it is false, btn_save
     * clicks do nothing.
     */
    private boolean isSuccess;//确定按钮是否有效;
    private EntUserInfoBean entUserInfoBean;

    /**
     * These two values are read once, when the activity object is constructed; the click handlers
     * read the token from MmkvUtil again at click time.
     */
    private String userId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
    private String access_token = MmkvUtil.getInstance().getToken();

    /**
     * isPhone compares against this to reject an unchanged number. In the enterprise edition it
     * stays null until the info request returns, and equals(null) is false, so that check passes
     * before then.
     */
    private String phone;

    @Override
    protected UpdatePhonePresenter getPresenter() {
        return new UpdatePhonePresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_update;
    }

    @Override
    protected void init() {
        // Binding must run before any view field is touched, and initView below uses tvPhone and
        // btnSave.
        ButterKnife.bind(mActivity);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.tv_modify_phone);
        initView();
    }

    public void initView() {
        isSuccess = false;
        // Save starts gray and inactive until onCodeCheck sees both fields filled.
        btnSave.setBackground(getDrawable(R.drawable.shape_gray));

        //企业版
        if (!Constants.isPersionalVersion) {
            // The reply arrives asynchronously in requestEnterUserInfoByEntIdAndUserId, which
            // fills entUserInfoBean, phone and tvPhone.
            requestEnterUserInfoByEntIdAndUserId(Constants.userSelectEnterpriseId, userId, access_token);
        }
        //个人版
        else {
            phone = AccountUtil.getInstance().getUserInfo().getPhone();
            tvPhone.setText(StringUtil.isNotEmpty(phone) ? phone : "无");
        }
    }

    @OnClick({R.id.bt_send_code, R.id.btn_save, R.id.ll_back, R.id.tv_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_send_code:
                //防止重复点击
                if (OnSingleClickListener.isFastClick()) {
                    ToastUtils.showShort("您点击的频率有点快");
                    return;
                }
                //个人版 获取验证码
                if (Constants.isPersionalVersion) {
                    // The new number is validated before a code is requested for it.
                    if (!isPhone()) {
                        return;
                    }
                    mPresenter.sendPhoneCodeWithoutEnt(newPhone, MmkvUtil.getInstance().getToken());
                }
                //有企业 发送验证码
                else {
                    if (!isPhone()) {
                        return;
                    }
                    mPresenter.sendPhoneCodeWithEnt(newPhone, MmkvUtil.getInstance().getToken());

                    LogUtils.d("修改手机号 有企业 发验证码 newPhone = " + newPhone);
                }

                break;
            case R.id.btn_save:
                // Even when active, save re-runs isPhone, because the number may have been edited
                // after the code was sent.
                if (!isSuccess) return;

                if (!isPhone())
                    return;

                // Both getUpdateResult callbacks close the dialog opened here.
                showLoadingDialog();

                //个人版  确认修改
                if (Constants.isPersionalVersion) {
                    mPresenter.UpdatePhoneWithoutEnt(newPhone, MmkvUtil.getInstance().getToken(), code);
                }
                //有企业 确认修改
                else {
                    mPresenter.UpdatePhoneWithEnt(newPhone, code, Constants.userSelectEnterpriseId, MmkvUtil.getInstance().getToken());
                    LogUtils.d("修改手机号 有企业 确认修改 newPhone = " + newPhone);
                }
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_error:
                // tv_error acts as a clear button for the new-number field; onEditCheck shows it
                // whenever that field has text.
                etNewPhone.setText("");
                break;
            default:
                break;
        }
    }

    @OnTextChanged({R.id.et_new_phone})
    public void onEditCheck(CharSequence text) {
        // Only the new-number field fires this handler, so it toggles the clear button but does
        // not re-evaluate isSuccess; that happens only in onCodeCheck.
        newPhone = etNewPhone.getText().toString();
        code = etCode.getText().toString();

        tvError.setVisibility(StringUtil.isNotEmpty(newPhone) ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts down 60 seconds in 1-second ticks using integer division; for example, 45,999 ms
     * remaining shows 45 seconds. Each tick keeps the button unclickable, and onFinish makes it
     * clickable again with resend text. The null checks skip updates when btSendCode is null.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long millis = millisUntilFinished / 1000;
            if (btSendCode == null) {
                return;
            }
            btSendCode.setText(SpannableUtils.setSpannable(millis + "秒" + "(后重发)"));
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

    @OnTextChanged({R.id.et_code})
    public void onCodeCheck(CharSequence text) {
        newPhone = etNewPhone.getText().toString();
        code = etCode.getText().toString();

        if (StringUtil.isNotEmpty(newPhone) && StringUtil.isNotEmpty(code)) {
            isSuccess = true;
            btnSave.setBackground(getDrawable(R.drawable.selector_blue_button));
        } else {
            isSuccess = false;
            btnSave.setBackground(getDrawable(R.drawable.shape_gray));
        }
    }

    //个人版  获取验证码返回结果
    @Override
    public void getPhoneCodeWithoutEnt(BaseBean<Object> apiResponse) {
        // The countdown starts only when the code is 200 and the data, expected to be a Boolean
        // flag, is true; otherwise one of two failure toasts appears.
        if (apiResponse.getCode() == 200) {
            Object o = apiResponse.getData();

            if ((boolean) o) {
                countDownTimer.start();
                ToastUtils.showShort("验证码发送成功");
            } else {
                ToastUtils.showShort("验证码发送失败");
            }
        } else {
            ToastUtils.showShort(apiResponse.getMsg());
        }
    }

    //个人版   确定修改返回结果
    @Override
    public void getUpdateResultWithoutEnt(BaseBean<Object> apiResponse) {
        closeLoadingDialog();
        // Success depends only on the data being Boolean TRUE, whatever the code is; null or any
        // other value shows the failure toast.
        if (Boolean.TRUE.equals(apiResponse.getData())) {
            ToastUtils.showShort("修改完成");

            //更新个人信息
            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
            // Updates the cached user object in place and posts that same object, so subscribers
            // see the new phone before it is persisted.
            userInfo.setPhone(newPhone);

            //发送给个人信息界面 进行刷新
            EventBus.getDefault().post(userInfo);

            EventBus.getDefault().post(new UpdateHeaderEvent());//更新头像信息

            //修改本地保存个人信息
            try {
                // A persistence exception is only printed, and the screen still closes.
                AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onBackPressed();
        } else {
            ToastUtils.showShort("修改失败");
        }
    }

    //有企业  获取验证码返回结果
    @Override
    public void getPhoneCodeWithEnt(BaseBean<Object> apiResponse) {
        // Enterprise success needs code 200 and a msg of exactly "success".
        if (apiResponse.getCode() == 200 && "success".equals(apiResponse.getMsg())) {
            countDownTimer.start();
            ToastUtils.showShort("验证码发送成功");
        } else {
            ToastUtils.showShort("验证码发送失败" + apiResponse.getMsg());
        }
    }

    //有企业   确定修改返回结果
    @Override
    public void getUpdateResultWithEnt(BaseBean<Object> apiResponse) {
        closeLoadingDialog();
        LogUtils.d("修改手机号 有企业 getUpdateResultWithEnt apiResponse = " + GsonUtil.toJson(apiResponse));
        if (apiResponse.getCode() == 200 && "success".equals(apiResponse.getMsg())) {
            ToastUtils.showShort("修改用户信息成功");
            // entUserInfoBean is non-null only if the initial info request returned data; without
            // it the local enterprise record is not updated, but the event and the result are
            // still sent.
            if (entUserInfoBean != null) {
                //保存到本地
                entUserInfoBean.setPhone(newPhone);
                AccountUtil.getInstance().setEntUserInfo(entUserInfoBean);
            }
            EventBus.getDefault().post(new UpdateHeaderEvent());//更新头像和昵称信息
            // Returns RESULT_PHONE_CODE to the caller before finishing.
            setResult(RESULT_PHONE_CODE);
            finish();
        } else {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoading() {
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
     * Reloads the number from the field and rejects, in this order, empty input, input that
     * StringUtil.isPhone refuses, and the current number. Each rejection shows its own toast and
     * returns false.
     */
    private boolean isPhone() {
        newPhone = etNewPhone.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.showShort(R.string.phone_null);
            return false;
        }
        if (!StringUtil.isPhone(newPhone)) {
            ToastUtils.showShort(R.string.in_zq_phone);
            return false;
        }
        if (newPhone.equals(phone)) {
            ToastUtils.showShort("不能设置相同的手机号");
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops ticking after the activity is destroyed.
        countDownTimer.cancel();
    }


    /**
     * Fetches the enterprise user record directly, without the presenter; the subscription is not
     * stored, and only a body code of 200 changes any state.
     */
    public void requestEnterUserInfoByEntIdAndUserId(String entId, String userId, String accessToken) {
        new ZxUserresourceServerManager()
                .requestEnterUserInfoByEntIdAndUserId(entId, userId, accessToken)
                .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtil.ResponseThrowable result = ExceptionUtil.handleException(e);
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + result.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<EntUserInfoBean>> apiResponse) {
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(apiResponse.body()));
                        if (apiResponse.code() == 200 && apiResponse.body() != null) {
                            if (apiResponse.body().getCode() == 200) {
                                entUserInfoBean = apiResponse.body().getData();
                                // A null data payload leaves phone null, so tvPhone shows the
                                // placeholder "无".
                                phone = entUserInfoBean != null ? entUserInfoBean.getPhone() : null;
                                tvPhone.setText(StringUtil.isNotEmpty(phone) ? phone : "无");

                                LogUtils.d("获取个人信息 entUserInfoBean = " + GsonUtil.toJson(entUserInfoBean));

                            } else {
                                ToastUtils.showShort(apiResponse.body().getMsg());
                            }
                        }
                    }
                });
    }
}
