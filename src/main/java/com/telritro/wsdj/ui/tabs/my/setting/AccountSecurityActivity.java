/*
 * Shows the account-and-security screen and drives WeChat binding, unbinding and the bound-account
 * display through an UnLoginPresenter, whose results come back through the IPosUnLoginView
 * callbacks below. On init it reads the stored token, asks whether WeChat is bound and requests
 * the third-party account list; the answers set wxState and the labels. Binding runs in steps: a
 * tap opens WxauthorizationActivity, a WxAuthorizationEvent triggers the WeChat SDK auth request,
 * and a WxBind event carrying a code sends the bind request. wxState is the shared flag that
 * decides whether a tap on the WeChat row binds or unbinds.
 */
package com.telritro.wsdj.ui.tabs.my.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.wx.WxAuthorizationEvent;
import com.telritro.wsdj.event.wx.WxBind;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.model.update.DmxdUpdateVersion;
import com.telritro.wsdj.model.update.UpdateVersion;
import com.telritro.wsdj.ui.tabs.contact.personinfo.UnsubscribeAccountActivity;
import com.telritro.wsdj.ui.tabs.my.pwd.UpdatePwdActivity;
import com.telritro.wsdj.ui.tabs.my.set.UnLoginPresenter;
import com.telritro.wsdj.ui.tabs.my.set.UnLoginView;
import com.telritro.wsdj.ui.tabs.my.setting.binding_phone.BindingPhoneActivity;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.wxapi.activity.WxauthorizationActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.dmxd.R;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号与安全设置页面
 */
public class AccountSecurityActivity extends BaseNoTitleActivity<UnLoginPresenter> implements UnLoginView.IPosUnLoginView {

    /**
     * Read once when the activity object is built; if it is null, init shows no nickname and skips
     * the third-account request.
     */
    TokenInfo.UserInfo userInfo = AccountUtil.getInstance().getUserInfo();

    /**
     * Replaced as a whole by each getThirdAccount result; only its first entry is displayed.
     */
    List<ThirdAccountBean> thirdAccountLists = new ArrayList<>();

    /**
     * Kept so the cancel listener can dismiss the same unbind confirmation popup.
     */
    BasePopupView basePopupView;
    /**
     * Starts false, so a tap before the binding query answers starts binding; set only by the
     * wxIsBinding, bindWx and unBindWx results.
     */
    boolean wxState;//微信绑定状态
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.tv_wx_state)
    TextView tvWxState;
    @BindView(com.telritro.wsdj.R.id.tv_user_account_phone)
    TextView tvUserAccountPhone;
    @BindView(com.telritro.wsdj.R.id.rl_up_pwd)
    RelativeLayout rlUpPwd;
    @BindView(com.telritro.wsdj.R.id.tv_user_account_username)
    TextView tvUserSccountUsername;

    /**
     * Captured in init and reused by onWxBind; unbinding reads the stored token again instead.
     */
    private String token;

    /**
     * Final binding step: the code from the WeChat authorization is sent with the token and app
     * id, and the outcome arrives in bindWx(BaseBean).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxBind(WxBind code) {
        //微信绑定
        mPresenter.bindWx(token, Constants.WxConstant.getAppId(), code.getCode());
    }

    @Override
    protected UnLoginPresenter getPresenter() {
        return new UnLoginPresenter(mContext, this);
    }
    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_account_security;
    }

    @Override
    protected void init() {
        tvTitle.setText(getString(com.telritro.wsdj.R.string.tv_account_security));
        token = MmkvUtil.getInstance().getToken();
        // With an empty token no binding query is sent, so wxState stays false and the WeChat
        // label is not updated.
        if (!TextUtils.isEmpty(token)) {
            wxIsBinding(token);//判断是否绑定微信
        } else {
            ToastUtils.showShort("token为空");
        }

        //非该包名时隐藏修改密码入口
        if (!ConstantUtils.getAPPContext().getPackageName().equals("com.zx.dmxdt")) {
            rlUpPwd.setVisibility(View.GONE);
        }

        if (userInfo != null) {
            tvUserSccountUsername.setText(userInfo.getNickname());
            String userId=userInfo.getUserInfoId();
            // The result arrives in getThirdAccount; this call is not guarded by the token check
            // above, so the token passed may be empty.
            mPresenter.requestThirdAccount(userId,"","3",token);
        }
    }

    private void wxIsBinding(String token) {
        mPresenter.wxIsBinding(token);
    }

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.rl_weichar, com.telritro.wsdj.R.id.rl_account_phone, com.telritro.wsdj.R.id.rl_unsubscribe, com.telritro.wsdj.R.id.rl_up_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case com.telritro.wsdj.R.id.rl_weichar://微信绑定和已绑定微信解绑
                // Relies on the last known state; if no result has come back yet, the default
                // false applies and the tap starts binding.
                if (wxState) {//如果是已绑定状态
                    unBindWx();//解绑微信
                } else {
                    bindWx();//绑定微信
                }
                break;
            case com.telritro.wsdj.R.id.rl_account_phone://账号绑定手机号
                ActivityUtils.startActivity(BindingPhoneActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_unsubscribe://注销账号
                ActivityUtils.startActivity(UnsubscribeAccountActivity.class);
                break;
            case com.telritro.wsdj.R.id.rl_up_pwd://更新密码
                ActivityUtils.startActivity(UpdatePwdActivity.class);
                break;
        }
    }

    void unBindWx() {
        // The popup is destroyed on dismiss, so each tap builds a new one; confirming sends the
        // unbind request, answered in unBindWx(BaseBean).
        basePopupView = new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm("提示", "确定解除微信绑定？",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //解绑
                                mPresenter.unBindWx(MmkvUtil.getInstance().getToken());
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // basePopupView is already assigned here, because show() returns
                                // before any button can be tapped.
                                basePopupView.dismiss();
                            }
                        }, true, com.telritro.wsdj.R.layout.xpopup_center_confirm)
                .show();
    }

    /**
     * 微信绑定
     */
    void bindWx() {
        // Only opens the authorization screen; binding continues when the WxAuthorizationEvent and
        // then the WxBind event reach this activity.
        startActivity(new Intent(App.getApp(), WxauthorizationActivity.class));//跳转后，需要eventbus 接收code
    }

    /**
     * Second step of binding: reacts to the authorization event by sending the WeChat auth
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinLogin(WxAuthorizationEvent weChatLoginEvent) {
        loginToWeiXin();
    }

    private void loginToWeiXin() {
        // Global flag raised before the auth request and cleared only in the bindWx result
        // handler, so it stays raised if no bind result comes back.
        Constants.WXSTATE = true;
        // The app is registered with its app id before sendReq; the same id is later passed with
        // the bind request.
        IWXAPI api = WXAPIFactory.createWXAPI(App.getApp(), Constants.WxConstant.getAppId(), true);
        api.registerApp(Constants.WxConstant.getAppId());
        // Without WeChat installed only a toast is shown and no auth request is sent.
        if (api.isWXAppInstalled()) {
            //发送授权登录信息
            SendAuth.Req req = new SendAuth.Req();
            req.scope = Constants.WxConstant.getWx_scope();
            api.sendReq(req);
        } else {
            Toast.makeText(App.getApp(), getString(com.telritro.wsdj.R.string.uninstalled_wx), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Result of the bind request: code 200 carries a boolean in data where true marks success; 500
     * and any other code show two different failure toasts.
     */
    @Override
    public void bindWx(BaseBean<Object> apiResponse) {
        LogUtils.d("绑定微信 bindWx apiResponse = " + GsonUtils.toJson(apiResponse.getData()));
        // Cleared before the code check, so the flag drops on success and failure alike.
        Constants.WXSTATE = false;
        if (apiResponse.getCode() == 200) {
            boolean code = (boolean) apiResponse.getData();
            Logger.d("bindWx-2-weixState = " + code);
            // A 200 with false data shows nothing and leaves wxState unchanged.
            if (code) {//如果code为true说明绑定成功
                ToastUtils.showShort("绑定成功");
                wxState = true;
                tvWxState.setText("已绑定");
            }
        } else if (apiResponse.getCode() == 500) {
            ToastUtils.showShort("绑定失败");
        }else {
            ToastUtils.showShort("绑定失败,请联系管理员！");
        }
    }

    /**
     * Result of the unbind request; only code 200 is handled, and any other code leaves state and
     * label unchanged with no message.
     */
    @Override
    public void unBindWx(BaseBean<Object> apiResponse) {
        Logger.d("返回的微信解绑信息: " + apiResponse.getData());
        if (apiResponse.getCode() == 200) {
            boolean code = (boolean) apiResponse.getData();
            Logger.d("unBindWx-2-weixState = " + code);
            if (code) {//如果code为true说明解绑成功
                ToastUtils.showShort("解绑成功");
                tvWxState.setText("未绑定");
                wxState = false;
            } else {
                ToastUtils.showShort("解绑失败");
                Logger.d("微信解绑失败...");
            }
        }
    }

    /**
     * Binding query result: with code 200 the boolean data becomes wxState and the label text;
     * other codes keep the previous state.
     */
    @Override
    public void wxIsBinding(BaseBean<Object> apiResponse) {
        // 200 true 已绑定    200 false 未绑定
        if (apiResponse.getCode() == 200) {
            wxState = (boolean) apiResponse.getData();
            tvWxState.setText(wxState ? "已绑定" : "未绑定");
        }
    }

    /**
     * Shows the first third-party account id, masked; an empty or null list shows the unbound
     * label.
     */
    @Override
    public void getThirdAccount(BaseBean<List<ThirdAccountBean>> base) {
       // Copies into a new list so a null payload becomes an empty list before the size check.
       thirdAccountLists= base.getData() == null ? new ArrayList<>() : new ArrayList<>(base.getData());
       if(thirdAccountLists.size()>0){
           String thirdid=thirdAccountLists.get(0).getThirdid();
           int length=thirdid.length();
           // Keeps the first three and last four characters: 12345678901 (length 11) becomes
           // 123****8901; ids under 4 characters are shown whole, and lengths 4 to 6 repeat
           // characters in both parts, e.g. 12345 gives 123****2345.
           tvUserAccountPhone.setText(length < 4 ? thirdid : thirdid.substring(0,3)+"****"+thirdid.substring(length-4,length) );
       }else{
           tvUserAccountPhone.setText("未绑定" );
       }

    }

    /**
     * This and the remaining callbacks of the view interface do nothing on this screen.
     */
    @Override
    public void getUpdateInfo(BaseBean<List<UpdateVersion>> bean) {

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
    @Override
    public void getUserInfo(BaseBean bean) {
    }

    @Override
    public void getUserInfoBase(BaseBean basebean) {
    }
    @Override
    public void exitLogin(BaseBean bean) {
    }
    @Override
    public void updatePwd(BaseBean bean) {
    }
    @Override
    public void getDmxdUpdateInfo(BaseBean<DmxdUpdateVersion> dmxdUpgradeVersion) {
    }
}
