/*
 * Runs the screen for changing the account's mobile number with an SMS code. It loads the current
 * number into phone in initView. Text watchers copy both inputs into newPhone and code and set
 * isSuccess, which enables the done action. The send button checks the number with isPhone and
 * asks the presenter for a code; a positive reply starts the 60-second countdown. A successful
 * update writes newPhone into the cached user info, posts it on EventBus, persists it and leaves
 * the screen.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone.frags;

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
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.AppFragment3;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.tabs.my.update.phone.presenter.UpdatePhoneContract;
import com.telritro.wsdj.ui.tabs.my.update.phone.presenter.UpdatePhonePresenter;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;

import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneFragment extends AppFragment3<UpdatePhonePresenter> implements UpdatePhoneContract.InUpdatePhoneView {
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.zx.dmxd.R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_send_code)
    Button btSendCode;

    /**
     * phone holds the number read at setup and is what isPhone compares against; newPhone and code
     * are refreshed from the inputs by both watchers and by isPhone, so requests use the latest
     * text.
     */
    private String phone,newPhone,code;
    /**
     * isSuccess is true only while both inputs are non-empty, and it gates the done action in
     * onClick.
     */
    private boolean isSendCode,isSuccess;

    public static UpdatePhoneFragment newInstance() {
        Bundle args = new Bundle();
        UpdatePhoneFragment fragment = new UpdatePhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UpdatePhonePresenter getPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // get...WithEnt and get...WithoutEnt callbacks below.
        return new UpdatePhonePresenter(mActivity.get(),this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_phone_update;
    }

    @Override
    public void initView() {
        // An empty or missing number is shown as the placeholder text instead.
        phone = AccountUtil.getInstance().getUserInfo().getPhone();
        tvPhone.setText(StringUtil.isNotEmpty(phone) ? phone  : "无");
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.tv_modify_phone);
        tvRightTitle.setText(R.string.accomplish);
        tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.color_font_1));
        // The done action starts disabled in the muted colour until both watchers see text.
        isSuccess = false;
        tvRightTitle.setVisibility(View.VISIBLE);
    }



    /**
     * Counts 60 seconds in 1-second ticks; it is started only after the server confirms the code
     * was sent. For example, 59,999 ms left gives 59 s by integer division.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            // The bound views are set to null when bindings are cleared, so a late tick returns
            // here instead of touching a missing button.
            if (btSendCode == null) return;
            btSendCode.setText(SpannableUtils.setSpannable(second + "秒(后重发)"));
            // The button stays unclickable during the countdown so no second code can be
            // requested; onFinish makes it clickable again.
            btSendCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            if (btSendCode == null) return;
            btSendCode.setText("重新发送");
            btSendCode.setClickable(true);
        }
    };


    /**
     * The binding class routes clicks on all four ids here.
     */
    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.bt_send_code, R.id.tv_error, com.zx.dmxd.R.id.tv_right_title})
    public void onClick(View view){
        switch (view.getId()){
            case com.zx.dmxd.R.id.ll_back:
                mActivity.get().onBackPressed();
                break;
            case R.id.tv_error:
                etNewPhone.setText("");
                break;
            case R.id.bt_send_code:
                if(isPhone()){
                    // A code is requested only after isPhone passes; the token comes from MmkvUtil
                    // storage.
                    mPresenter.sendPhoneCodeWithoutEnt(newPhone, MmkvUtil.getInstance().getToken());
                }
                break;
            case com.zx.dmxd.R.id.tv_right_title:
                // isSuccess is tested first, so isPhone and its toasts run only once both fields
                // hold text.
                if (isSuccess && isPhone()) {
                    mPresenter.UpdatePhoneWithoutEnt(newPhone,MmkvUtil.getInstance().getToken(),code);
                }
                break;
                default:break;
        }
    }

    @OnTextChanged(R.id.et_new_phone)
    public void onEditCheck(CharSequence sequence){
        newPhone =  etNewPhone.getText().toString();
        code =  etCode.getText().toString();
        tvError.setVisibility(StringUtil.isNotEmpty(newPhone) ?  View.VISIBLE : View.GONE);
        if(StringUtil.isNotEmpty(newPhone) && StringUtil.isNotEmpty(code)){
            isSuccess = true;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.white));
        }else{
            isSuccess = false;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.color_font_1));
        }
    }

    @OnTextChanged(R.id.et_code)
    public void onCodeCheck(CharSequence sequence){
        newPhone =  etNewPhone.getText().toString();
        code =  etCode.getText().toString();
        if(StringUtil.isNotEmpty(newPhone) && StringUtil.isNotEmpty(code)){
            isSuccess = true;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.white));
        }else{
            isSuccess = false;
            tvRightTitle.setTextColor(ContextCompat.getColor(App.getApp(),R.color.color_font_1));
        }
    }

    @Override
    public void showLoading() {
        if(loadingDialogView!=null){
            loadingDialogView.show();
        }
    }

    @Override
    public void closeLoading() {
        if(loadingDialogView!=null){
            loadingDialogView.dismiss();
        }
    }

    /**
     * Checks run in order: empty, then format via StringUtil.isPhone, then equal to the current
     * number. Each failure shows its own toast and returns false, so entering the current number
     * passes the first two checks and fails the third.
     */
    private boolean isPhone(){
       newPhone = etNewPhone.getText().toString();
       if(!StringUtil.isNotEmpty(newPhone)){
           ToastUtils.showShort(R.string.phone_null);
           return false;
       }else if(!StringUtil.isPhone(newPhone)){
           ToastUtils.showShort(R.string.in_zq_phone);
           return false;
       }
        if(newPhone.equals(phone)){
           ToastUtils.showShort("不能设置相同的手机号");
            return false;
        }
        return true;

    }

    /**
     * No-op, because this screen issues only the WithoutEnt requests.
     */
    @Override
    public void getPhoneCodeWithEnt(BaseBean<Object> objectBaseBean) {
    }

    @Override
    public void getUpdateResultWithEnt(BaseBean<Object> objectBaseBean) {
    }

    @Override
    public void getPhoneCodeWithoutEnt(BaseBean<Object> objectBaseBean) {
        // Status 200 means the call succeeded, and the boolean data then says whether a code was
        // sent; any other status shows the server message.
        if(objectBaseBean.getCode() == 200){
            boolean data = (boolean)objectBaseBean.getData();
            if(data){
                countDownTimer.start();
                ToastUtils.showShort("验证码发送成功");
            }else {
                ToastUtils.showShort("验证码发送失败");
            }
        }else {
            ToastUtils.showShort(objectBaseBean.getMsg());
        }
    }

    @Override
    public void getUpdateResultWithoutEnt(BaseBean<Object> objectBaseBean) {
        // Boolean.TRUE.equals treats null or non-Boolean data as a failure.
        boolean data = Boolean.TRUE.equals(objectBaseBean.getData());
        if(data){
            ToastUtils.showShort("修改完成");
            // The cached user info is changed in place and posted so subscribers can refresh. It
            // is then saved under "USER_INFO"; a save exception is only logged, so the screen
            // still closes.
            TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();
            userInfo.setPhone(newPhone);
            EventBus.getDefault().post(userInfo);
            try {
                AccountUtil.getInstance().setUserInfo("USER_INFO", userInfo);
            }catch (Exception e){
                e.printStackTrace();
            }
            mActivity.get().onBackPressed();
        }else {
            ToastUtils.showShort("修改失败");
            // Clearing both fields fires both watchers, which reset isSuccess and the done colour.
            etNewPhone.setText("");
            etCode.setText("");
        }
    }

    @Override
    public void showContent() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it stops ticking once the fragment is destroyed.
        countDownTimer.cancel();
    }
}
