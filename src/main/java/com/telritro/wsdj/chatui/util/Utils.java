package com.telritro.wsdj.chatui.util;

import android.content.Context;

import java.util.Locale;

/**
 * 聊天界面用到的小工具：尺寸换算、录音时长显示
 */
public class Utils {

    private Utils() {
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 毫秒时长转为 "分:秒"，如 65000 -> "01:05"
     */
    public static String long2String(long time) {
        int seconds = (int) (time / 1000);
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
