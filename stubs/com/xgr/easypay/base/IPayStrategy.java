/*
 * Stand-in for EasyPay's com.xgr.easypay.base.IPayStrategy: one way of paying (Alipay, WeChat...).
 */
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy<T extends IPayInfo> {

    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
