/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.utils.WebkitCookieUtils: reads and sets the
 * cookies of a URL in the X5 web view's cookie store.
 */
package com.ycbjie.webviewlib.utils;

import android.content.Context;

import com.tencent.smtt.sdk.CookieManager;

import java.util.List;

public final class WebkitCookieUtils {

    private WebkitCookieUtils() {
    }

    public static String getCookie(Context context, String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    /** Accepts cookies and stores each of cookies (each "name=value; ...") for url. */
    public static void syncCookie(Context context, String url, List<String> cookies) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        if (cookies != null) {
            for (String cookie : cookies) {
                manager.setCookie(url, cookie);
            }
        }
        manager.flush();
    }
}
