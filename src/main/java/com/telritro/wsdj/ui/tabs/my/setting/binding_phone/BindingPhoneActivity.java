/*
 * Lets the current user bind a phone number or replace the bound one by means of a verification
 * code. init asks the presenter for the user's type "3" third-party accounts. getThirdAccount then
 * switches the screen between bind mode (operation 0, no account) and change mode (operation 1,
 * where the first account's id is taken as the old number). The send button validates the number,
 * requests a code for the current mode and starts a 60 second countdown that blocks resending. The
 * save button submits the number and code. A successful bind or change reloads the accounts, so
 * the mode and the shown number follow the server.
 */
package com.telritro.wsdj.ui.tabs.my.setting.binding_phone;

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
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;
import com.telritro.wsdj.utils.SpannableUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class BindingPhoneActivity extends BaseNoTitleActivity<BindingPhonePresenter> implements BindingPhoneContact.BindingPhoneView {


    @BindView(R.id.tv_phone)
    TextView tv_phone;//当前手机号（提示当前绑定的手机号，没有绑定则不显示）

    @BindView(R.id.et_new_phone)
    EditText et_new_phone;//输入新手机号

    @BindView(R.id.et_code)
    EditText et_code;//验证码

    @BindView(R.id.btn_save)
    Button btn_save;//确认按钮

    @BindView(R.id.bt_send_code)
    Button bt_send_code;//发送验证码按钮


    /**
     * Both values are read once, when the activity object is constructed, so a token or user
     * change made afterwards is not seen here.
     */
    String access_token = MmkvUtil.getInstance().getToken();
    TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();

    String newPhone;//新手机号
    String newCode;//新验证码

    @BindView(R.id.tv_new_phone)
    TextView tv_new_phone;//输入新手机号的提示

    @BindView(R.id.rl_have_binding_phone)
    RelativeLayout rl_have_binding_phone;//已绑定的手机号

    @BindView(R.id.tv_binding_phone_tip)
    TextView tv_binding_phone_tip;//绑定或修改手机号的提示


    List<ThirdAccountBean> thirdAccountLists = new ArrayList<>();//绑定的第三方账号信息

    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;

    @BindView(com.zx.dmxd.R.id.iv_back)
    ImageView ivBack;

    @BindView(com.zx.dmxd.R.id.tv_title)
    TextView tvTitle;

    /**
     * Filled only by getThirdAccount when an account exists, and compared in isPhone only in
     * change mode.
     */
    String oldPhone;//旧手机号

    /**
     * 0 未绑定手机号
     * 1 已绑定手机号
     */
    int operation = 0;

    @Override
    protected void init() {
        super.init();
        llBack.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("绑定手机号");

        // Without user info no account request is made, so operation stays 0 and the screen keeps
        // its bind layout.
        if (userInfo != null) {
            String userId = userInfo.getUserInfoId();
            mPresenter.requestThirdAccount(userId, "", "3", access_token);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected BindingPhonePresenter getPresenter() {
        return new BindingPhonePresenter(mContext, this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void closeLoading() {

    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.bt_send_code, R.id.btn_save})
    public void onClick(View view) {

        switch (view.getId()) {
            //返回按钮
            case com.zx.dmxd.R.id.ll_back:
                finish();
                break;
            //发送验证码
            case R.id.bt_send_code:
                // The mode picks the presenter call. In both modes the countdown starts right
                // after the request is sent, without waiting for the reply; a failed reply stops
                // it again in the result callbacks.
                if (operation == 0) {
                    if (isPhone()) {
                        mPresenter.getCodeToBindingPhone(newPhone);
                        countDownTimer.start();
                    }
                } else if (operation == 1) {
                    if (isPhone()) {
                        mPresenter.getCodeToUpdatePhone(newPhone);
                        countDownTimer.start();
                    }
                }
                break;
            //确定按钮
            case R.id.btn_save:


                // Saving needs isSuccess and a valid phone. isSuccess is refreshed only when the
                // code field changes, while isPhone re-reads the phone field at click time.
                if (operation == 0) {
                    //新绑定手机号
                    if (isSuccess) {
                        if (isPhone()) {
                            ToBindingPhoneBean toBindingPhoneBean = new ToBindingPhoneBean();
                            toBindingPhoneBean.setPhoneNum(newPhone);
                            toBindingPhoneBean.setCode(newCode);
                            // type "3" is the same account type that init queries.
                            toBindingPhoneBean.setSubtype("1");
                            toBindingPhoneBean.setType("3");
                            mPresenter.requestToBindingPhone(toBindingPhoneBean);
                            LogUtils.d("无绑定手机号的情况下，修改手机号 newPhone = " + newPhone);
                        }
                    }
                } else if (operation == 1) {
                    //修改手机号
                    if (isSuccess) {
                        if (isPhone()) {
                            mPresenter.requestToUpdatePhone(newPhone, newCode);
                            LogUtils.d("有绑定手机号的情况下，修改手机号 newPhone = " + newPhone);
                        }
                    }
                }

                break;
        }
    }

    /**
     * 判断手机号格式
     */
    private boolean isPhone() {
        //判断手机号
        newPhone = et_new_phone.getText().toString();

        // Checks run in the order empty, format, then same as old, and the first failure shows its
        // toast and returns. For example, in change mode with old number 13812345678, entering
        // that same number is rejected by the third check if its format is accepted. newPhone is
        // also set from the field here, and the callers then send that value.
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.showShort(R.string.phone_null);
            return false;
        }

        if (!StringUtil.isPhone(newPhone)) {
            ToastUtils.showShort(R.string.in_zq_phone);
            return false;
        }

        if (operation == 1) {
            if (oldPhone.equals(newPhone)) {
                ToastUtils.showShort("不能设置相同的手机号");
                return false;
            }
        }


        return true;
    }

    /**
     * 发送验证码倒计时 60秒
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        // Called about once a second, and integer division truncates, so 59,400 ms left shows 59.
        // The button is made unclickable on every tick so no second code can be requested during
        // the countdown.
        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时显示
            long time = millisUntilFinished / 1000;
            // onDestroy cancels the timer before the unbinding sets the button field to null.
            if (bt_send_code == null) {
                return;
            }
            bt_send_code.setText(SpannableUtils.setSpannable(time + "秒(后重发)"));
            bt_send_code.setClickable(false);
        }

        // Also called directly by the code-request callbacks right after cancel, which resets the
        // button at once when sending fails.
        @Override
        public void onFinish() {
            //倒计时结束
            if (bt_send_code == null) {
                return;
            }
            bt_send_code.setText("重新发送");
            bt_send_code.setClickable(true);
        }
    };

    /**
     * True only when the phone and code fields were both non-empty at the last change to the code
     * field.
     */
    boolean isSuccess;

    /**
     * Left empty, so editing only the phone field changes neither isSuccess nor the save button's
     * background.
     */
    @OnTextChanged(R.id.et_new_phone)
    public void onEditCheck(CharSequence sequence) {

    }

    @OnTextChanged(R.id.et_code)
    public void onCodeCheck(CharSequence sequence) {

        newPhone = et_new_phone.getText().toString();
        newCode = et_code.getText().toString();

        // The save button's look follows the same condition as isSuccess: the blue selector when
        // both fields have text, the gray shape otherwise.
        if (StringUtil.isNotEmpty(newPhone) && StringUtil.isNotEmpty(newCode)) {
            isSuccess = true;
            btn_save.setBackground(getDrawable(R.drawable.selector_blue_button));
        } else {
            isSuccess = false;
            btn_save.setBackground(getDrawable(R.drawable.shape_gray));
        }
    }

    @Override
    public void getThirdAccount(BaseBean<List<ThirdAccountBean>> baseBean) {
        // A null data list is treated like an empty one, so the screen falls back to bind mode.
        // The list is copied, so the response's own list is not held.
        thirdAccountLists = baseBean.getData() == null ? new ArrayList<>() : new ArrayList<>(baseBean.getData());

        // Any account at all switches to change mode, and only the first one supplies the old
        // number.
        if (thirdAccountLists.size() > 0) {
            operation = 1;
            rl_have_binding_phone.setVisibility(View.VISIBLE);
            tv_binding_phone_tip.setText("修改手机号");
            tv_new_phone.setText("新手机号");
            et_new_phone.setHint("请输入新手机号");

            //已绑定
            oldPhone = thirdAccountLists.get(0).getThirdid();
            // Masks all but the first 3 and last 4 characters, e.g. 13812345678 becomes
            // 138****5678. A number shorter than 4 characters is shown as it is.
            int length = oldPhone.length();
            tv_phone.setText(length < 4 ? oldPhone : oldPhone.substring(0, 3) + "****" + oldPhone.substring(length - 4, length));
        } else {
            operation = 0;
            //未绑定
            rl_have_binding_phone.setVisibility(View.GONE);
            tv_binding_phone_tip.setText("绑定手机号");
            tv_new_phone.setText("手机号");
            et_new_phone.setHint("请输入手机号");
        }

    }

    @Override
    public void getCodeToBindingPhone(BaseBean baseBean) {

        LogUtils.d("无绑定手机号的情况下，发送验证码 baseBean = " + GsonUtil.toJson(baseBean));

        // Only a message exactly equal to "success" counts as sent. Anything else stops the
        // countdown and re-enables the button through onFinish.
        if ("success".equals(baseBean.getMsg())) {
            ToastUtils.showShort("发送成功");
        } else {
            ToastUtils.showShort("发送失败");
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    @Override
    public void requestToBindingPhoneResult(BaseBean baseBean) {
        LogUtils.d("无绑定手机号的情况下，修改手机号 baseBean = " + GsonUtil.toJson(baseBean));

        // Reloading the accounts moves the screen into change mode with the new number masked in
        // tv_phone once the server returns it.
        if ("success".equals(baseBean.getMsg())) {
            ToastUtils.showShort("修改成功");

            //重新请求
            if (userInfo != null) {
                String userId = userInfo.getUserInfoId();
                mPresenter.requestThirdAccount(userId, "", "3", access_token);
            }
        } else {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    public void getCodeToUpdatePhone(BaseBean baseBean) {

        LogUtils.d("有绑定手机号的情况下，发送验证码 baseBean = " + GsonUtil.toJson(baseBean));

        if ("success".equals(baseBean.getMsg())) {
            ToastUtils.showShort("发送成功");
        } else {
            ToastUtils.showShort("发送失败");
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    @Override
    public void requestToUpdatePhoneResult(BaseBean baseBean) {

        LogUtils.d("有绑定手机号的情况下，修改手机号 baseBean = " + GsonUtil.toJson(baseBean));

        // Same reload as after binding, so oldPhone becomes the latest number and the next change
        // must differ from it.
        if ("success".equals(baseBean.getMsg())) {
            ToastUtils.showShort("修改成功");

            //重新请求
            if (userInfo != null) {
                String userId = userInfo.getUserInfoId();
                mPresenter.requestThirdAccount(userId, "", "3", access_token);
            }
        } else {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops ticks from touching the button after the activity has begun
        // tearing down.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
