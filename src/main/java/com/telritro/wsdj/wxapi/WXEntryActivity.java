/*
 * Receives the results that the WeChat OpenSDK sends back to the app. onCreate and onNewIntent
 * pass the launching intent to the shared IWXAPI held by the WXPay singleton, and the SDK then
 * calls back onReq or onResp on this activity. onResp routes by response type: login results go to
 * dealLogin, which posts the auth code on EventBus as either a bind or a login event; share
 * results become a toast; pay results are forwarded to WXPay. While alive, the activity is
 * registered with ActivityUtil, and it finishes after each response.
 */
package com.telritro.wsdj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telritro.coremodule.utils.ActivityUtil;
import com.telritro.wsdj.event.wx.WxBind;
import com.telritro.wsdj.event.wx.WxLoginRespEvent;
import com.telritro.wsdj.wxapi.pay.WXPay;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.ralverex.base.global.Constants;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "微信登录测试";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate: WXEntryActivity ");
        // 添加到栈中
        ActivityUtil.addActivity(this);
        // initWXApi must run before getWXApi so that handleIntent has an API object. If getWXApi
        // still returns null, the intent is not handled and no onResp follows, so finish is never
        // reached.
        WXPay.getInstance().initWXApi(this, Constants.WxConstant.getAppId());
        IWXAPI api = WXPay.getInstance().getWXApi();

        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() matching the latest delivery when this instance is reused
        // instead of recreated.
        setIntent(intent);
        WXPay.getInstance().getWXApi().handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 从栈中移除
        ActivityUtil.removeActivity(this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onReq: " + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.d("微信返回信息: resp = " + GsonUtils.toJson(resp) + " resp.getType() = " + resp.getType());
        // An unknown type takes the same toast path as share.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { // 若是授权登录
            Log.d(TAG, "微信登录返回信息: " + new Gson().toJson(resp) + " , ---- " + resp.errCode);
            dealLogin(resp);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) { // 分享好友 朋友圈
            dealShare(resp);

        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) { // 支付
            WXPay.getInstance().onResp(resp.errCode, resp.errStr);
        } else if (resp.getType() == ConstantsAPI.COMMAND_UNKNOWN) {
            dealShare(resp);
        }

        // Finishing here for every response, including a type that matches no branch, closes this
        // entry screen once the SDK result has been handled.
        finish();
    }

    private void dealShare(BaseResp resp) {
        String result = "";
        // Any errCode other than the three listed, such as a send failure, falls to the default
        // message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消分享";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                break;
            default:
                result = "发送返回";
                break;
        }

        Log.d(TAG, " dealShare dealLogin result = " + result);
        ToastUtils.showShort(result);
    }

    private void dealLogin(BaseResp resp) {
        String result = "";
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The cast holds because onResp sends only COMMAND_SENDAUTH responses to this
                // method.
                String code = ((SendAuth.Resp) resp).code;
                Log.d(TAG, "dealLogin 微信登录 Constants.WXSTATE = " + Constants.WXSTATE);
                Log.d(TAG, "dealLogin 微信登录 code = " + code);
                // Constants.WXSTATE picks the receiver of the code. When it is true, a WxBind
                // event is posted; when it is false, a WxLoginRespEvent is posted.
                if (Constants.WXSTATE) {
                    Log.d(TAG, "dealLogin 获取到微信code, 微信绑定操作");
                    EventBus.getDefault().post(new WxBind(code));
                } else {
                    Log.d(TAG, "dealLogin 获取到微信code, 微信登录操作");
                    EventBus.getDefault().post(new WxLoginRespEvent(code));
                }
                // Returning here skips the toast, so a successful authorization shows no message
                // and only failures reach the showShort call.
                return;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "用户取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "用户拒绝授权";
                break;
            default:
                result = "发送取消";
                break;
        }

        ToastUtils.showShort(result);
    }

    public enum SHARE_TYPE {
        Type_WXSceneSession,
        Type_WXSceneTimeline,
        Type_WXSceneFavorite,
        TYPE_WXSceneSpecifiedContact
    }
}
