package com.telritro.coremodule.utils.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Size of the screen in pixels.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
