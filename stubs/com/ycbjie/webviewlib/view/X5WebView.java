/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.view.X5WebView: an X5 web view set up for app
 * pages (JavaScript, DOM storage, zoom, wide view port) with the library's X5WebViewClient and
 * X5WebChromeClient installed. A client set later takes over the listener of the one before it.
 */
package com.ycbjie.webviewlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.base.X5WebViewClient;

public class X5WebView extends BridgeWebView {

    private X5WebViewClient x5WebViewClient;
    private X5WebChromeClient x5WebChromeClient;

    public X5WebView(Context context) {
        super(context);
        init(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        WebSettings s = getSettings();
        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setAllowFileAccess(true);
        s.setSupportZoom(true);
        s.setBuiltInZoomControls(true);
        s.setDisplayZoomControls(false);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new X5WebViewClient(this, context));
        setWebChromeClient(new X5WebChromeClient(this, context));
    }

    public X5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        if (client instanceof X5WebViewClient) {
            X5WebViewClient next = (X5WebViewClient) client;
            if (x5WebViewClient != null && next != x5WebViewClient) {
                next.takeListenerFrom(x5WebViewClient);
            }
            x5WebViewClient = next;
        }
        super.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        if (client instanceof X5WebChromeClient) {
            X5WebChromeClient next = (X5WebChromeClient) client;
            if (x5WebChromeClient != null && next != x5WebChromeClient) {
                next.takeListenerFrom(x5WebChromeClient);
            }
            x5WebChromeClient = next;
        }
        super.setWebChromeClient(client);
    }
}
