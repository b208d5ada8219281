package com.telritro.wsdj.utils;

import android.view.View;

/**
 * 防止重复点击: 一秒内只放过一次点击. isFastClick 供不是监听器的代码做同样的判断.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    // 两次点击之间的间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        if (!isFastClick()) {
            onSingleClick(v);
        }
    }

    /**
     * @return 距上一次放过的点击不到一秒时为 true (这次点击应被忽略), 否则记下这次点击并返回 false
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (lastClickTime != 0 && curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
