/*
 * Stand-in for EasyPay's com.xgr.easypay.EasyPay (JitPack only): pays an order the given way.
 */
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {

    private EasyPay() {
    }

    public static <T extends IPayInfo> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo,
                                                IPayCallback callback) {
        payWay.pay(activity, payInfo, callback);
    }
}
