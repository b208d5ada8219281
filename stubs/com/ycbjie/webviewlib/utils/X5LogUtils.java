/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.utils.X5LogUtils: the library's log.
 */
package com.ycbjie.webviewlib.utils;

import android.util.Log;

public final class X5LogUtils {

    private static final String TAG = "X5LogUtils";

    private X5LogUtils() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
