/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.base.X5WebViewClient: the X5 page client that
 * tells its InterWebListener when a page has finished (progress bar away) or failed to load (no
 * network, an HTTP error status, a load or SSL error of the main page).
 */
package com.ycbjie.webviewlib.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.view.BridgeWebView;

public class X5WebViewClient extends WebViewClient {

    /** Error kinds told to showErrorView. */
    public static final int NO_NET = 1001;
    public static final int STATE_404 = 1002;
    public static final int RECEIVED_ERROR = 1003;
    public static final int SSL_ERROR = 1004;

    protected final BridgeWebView webView;
    protected final Context context;
    private InterWebListener webListener;

    public X5WebViewClient(BridgeWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public void setWebListener(InterWebListener listener) {
        this.webListener = listener;
    }

    /** Keeps the listener of the client this one replaces, unless it has its own. */
    public void takeListenerFrom(X5WebViewClient previous) {
        if (webListener == null) {
            webListener = previous.webListener;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (webListener != null && !isConnected()) {
            webListener.showErrorView(NO_NET);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webListener != null) {
            webListener.hindProgressBar();
            webListener.onPageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (webListener != null && failingUrl != null && failingUrl.equals(view.getUrl())) {
            webListener.showErrorView(isConnected() ? RECEIVED_ERROR : NO_NET);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (webListener != null && request != null && request.isForMainFrame()) {
            webListener.showErrorView(isConnected() ? RECEIVED_ERROR : NO_NET);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        if (webListener != null && request != null && request.isForMainFrame() && response != null
                && response.getStatusCode() >= 400) {
            webListener.showErrorView(STATE_404);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        if (webListener != null) {
            webListener.showErrorView(SSL_ERROR);
        }
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
