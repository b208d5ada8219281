/*
 * Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient: AgentWeb's page client. It passes
 * each event to the app's WebViewClient; links to other apps (schemes other than http, https,
 * file, about, data, javascript) are opened, asked about, or refused as OpenOtherPageWays says;
 * and a failed main page shows the error view, which reloads on a tap.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class DefaultWebClient extends android.webkit.WebViewClient {

    /** What to do with a link that another app opens. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;
    private final Runnable onMainFrameError;
    private final Runnable onPageStartedHook;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate, OpenOtherPageWays ways,
                     boolean interceptUnknownUrl, Runnable onMainFrameError, Runnable onPageStartedHook) {
        this.activity = activity;
        this.delegate = delegate != null ? delegate : new android.webkit.WebViewClient();
        this.ways = ways != null ? ways : OpenOtherPageWays.ASK;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.onMainFrameError = onMainFrameError;
        this.onPageStartedHook = onPageStartedHook;
    }

    private static boolean isWebScheme(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return true;
        }
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return true;
            default:
                return false;
        }
    }

    private boolean handleOtherApp(String url) {
        if (url == null || isWebScheme(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean known = intent.resolveActivity(activity.getPackageManager()) != null;
        if (!known) {
            return interceptUnknownUrl;
        }
        switch (ways) {
            case DERECT:
                start(intent);
                break;
            case ASK:
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("是否允许打开其他应用？")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (d, w) -> start(intent))
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // the app went away meanwhile
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate.shouldOverrideUrlLoading(view, request) || handleOtherApp(request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate.shouldOverrideUrlLoading(view, url) || handleOtherApp(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (onPageStartedHook != null) {
            onPageStartedHook.run();
        }
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        delegate.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && onMainFrameError != null) {
            onMainFrameError.run();
        }
        delegate.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        delegate.onReceivedHttpError(view, request, response);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        delegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate.shouldInterceptRequest(view, request);
    }
}
