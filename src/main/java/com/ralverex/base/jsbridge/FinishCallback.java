package com.ralverex.base.jsbridge;

/**
 * What a BridgeWebView tells its screen about the page it shows.
 */
public interface FinishCallback {
    /**
     * The page finished loading.
     */
    void WebViewFinish();

    /**
     * The page finished loading (true), or failed to (false).
     */
    void webViewFinish(boolean isfinish);

    /**
     * The page's title, when it has one.
     */
    void webViewTitle(String title);
}
