/*
 * Stand-in for EasyPay's com.xgr.alipay.alipay.AliPay (over the closed Alipay SDK). No payment is
 * ever made: an order without order info fails with PAY_PARAMS_ERROR, any other with
 * PAY_UNAVAILABLE (Alipay's 4000, order not paid). The callback runs on the main thread.
 */
package com.xgr.alipay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    /** The order info is missing. */
    public static final int PAY_PARAMS_ERROR = 2;
    /** Alipay's "order payment failed": no Alipay here, so the order stays unpaid. */
    public static final int PAY_UNAVAILABLE = 4000;

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback payCallback) {
        final int code;
        final String message;
        if (payInfo == null || payInfo.getOrderInfo() == null || payInfo.getOrderInfo().isEmpty()) {
            code = PAY_PARAMS_ERROR;
            message = "订单信息为空";
        } else {
            code = PAY_UNAVAILABLE;
            message = "支付宝支付不可用，订单未支付";
        }
        if (payCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> payCallback.failed(code, message));
        }
    }
}
