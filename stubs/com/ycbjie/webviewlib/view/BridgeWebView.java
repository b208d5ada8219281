/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.view.BridgeWebView: the library's Tencent X5 web
 * view (com.tencent.smtt.sdk.WebView, served as tbssdk), base of X5WebView.
 */
package com.ycbjie.webviewlib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class BridgeWebView extends WebView {

    /** Pages ask for bridge calls through URLs of this scheme, which are not loaded. */
    public static final String BRIDGE_SCHEME = "yy://";

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
