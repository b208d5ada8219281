/*
 * Stand-in for EasyPay's com.xgr.alipay.alipay.AlipayInfoImpli: the signed order string of an
 * Alipay payment.
 */
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayInfo;

public class AlipayInfoImpli implements IPayInfo {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
