/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.client.JsX5WebViewClient: the X5WebViewClient of
 * pages that talk to the app through the JS bridge; the bridge's own URLs (yy://) are kept from
 * loading as pages.
 */
package com.ycbjie.webviewlib.client;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebViewClient;
import com.ycbjie.webviewlib.view.BridgeWebView;

public class JsX5WebViewClient extends X5WebViewClient {

    public JsX5WebViewClient(BridgeWebView webView, Context context) {
        super(webView, context);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(BridgeWebView.BRIDGE_SCHEME)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
