package com.telritro.wsdj.wxapi.pay;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

/**
 * 微信：共用的IWXAPI（登录、分享、支付），以及微信支付（EasyPay的支付方式）。
 * 支付结果由WXEntryActivity收到后交给onResp。
 */
public class WXPay implements IPayStrategy<WXPayInfoImpli> {

    private static WXPay mWXPay;
    private IWXAPI mWXApi;
    private IPayCallback sPayCallback;
    private boolean initializated;

    private WXPay() {
    }

    public static WXPay getInstance() {
        if (mWXPay == null) {
            synchronized (WXPay.class) {
                if (mWXPay == null) {
                    mWXPay = new WXPay();
                }
            }
        }
        return mWXPay;
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    /**
     * 创建IWXAPI并注册appId；已创建时不再重复。
     */
    public void initWXApi(Context context, String appId) {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        }
        if (!initializated) {
            initializated = mWXApi.registerApp(appId);
        }
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        this.sPayCallback = payCallback;
        if (payInfo == null || payInfo.getAppid() == null || payInfo.getAppid().isEmpty()
                || payInfo.getPrepayId() == null || payInfo.getPrepayId().isEmpty()) {
            if (payCallback != null) {
                payCallback.failed(WXErrCodeEx.CODE_ILLEGAL_ARGURE, "参数异常");
            }
            return;
        }
        initWXApi(activity, payInfo.getAppid());
        if (!mWXApi.isWXAppInstalled()) {
            if (payCallback != null) {
                payCallback.failed(WXErrCodeEx.CODE_UNINSTALL, "未安装微信");
            }
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        mWXApi.sendReq(req);
    }

    /**
     * 支付回调响应
     */
    public void onResp(int errorCode, String errorMsg) {
        if (sPayCallback == null) {
            return;
        }
        if (errorCode == BaseResp.ErrCode.ERR_OK) {
            sPayCallback.success();
        } else if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            sPayCallback.cancel();
        } else {
            sPayCallback.failed(errorCode, errorMsg);
        }
        sPayCallback = null;
    }

    /** 调起支付之前的错误码（微信的错误码之外） */
    public static final class WXErrCodeEx {
        public static final int CODE_ILLEGAL_ARGURE = -10;
        public static final int CODE_UNINSTALL = -11;
    }
}
