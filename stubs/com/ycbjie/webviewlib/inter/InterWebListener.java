/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.inter.InterWebListener (JitPack only): told of a
 * page's loading progress, title, end and errors.
 */
package com.ycbjie.webviewlib.inter;

public interface InterWebListener {

    void hindProgressBar();

    /** type: one of X5WebViewClient's error kinds (no network, HTTP error, load error, SSL error). */
    void showErrorView(int type);

    void startProgress(int newProgress);

    void showTitle(String title);

    void onPageFinished(String url);
}
