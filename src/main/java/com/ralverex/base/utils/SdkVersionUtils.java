package com.ralverex.base.utils;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class SdkVersionUtils {
    /**
     * 判断是否是Android Q(10)及以上版本
     */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
