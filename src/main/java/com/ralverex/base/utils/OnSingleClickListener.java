package com.ralverex.base.utils;

import android.view.View;

/**
 * A click listener that lets one click through per second; isFastClick is the same check for
 * code that is not a listener.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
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
     * @return true when this click comes less than a second after the last one that passed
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
