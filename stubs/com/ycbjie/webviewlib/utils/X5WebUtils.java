/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.utils.X5WebUtils: helpers of the web views.
 */
package com.ycbjie.webviewlib.utils;

import android.app.Activity;

public final class X5WebUtils {

    private X5WebUtils() {
    }

    /** The activity exists and is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
