/*
 * Stand-in for AgentWeb (com.just.agentweb 4.x, not served; io.github.justson:agentweb-core is not
 * served either): an android.webkit.WebView put into the given parent, with a progress bar along
 * its top, JavaScript on, the app's clients chained behind AgentWeb's own, an optional error
 * view, and the helpers the app calls (JS objects, quick JS calls, back key, life cycle).
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {

    /** How strictly JavaScript objects are checked before they are added. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private View errorView;

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        } else {
            indicator = null;
        }
        if (b.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View reload = b.errorClickId != -1 ? errorView.findViewById(b.errorClickId) : errorView;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
        }
        settings();
        webView.setWebViewClient(new DefaultWebClient(activity, b.webViewClient, b.openOtherPageWays,
                b.interceptUnknownUrl,
                () -> {
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                },
                () -> {
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                    }
                }));
        webView.setWebChromeClient(new ChromeClient(b.webChromeClient));
        b.parent.addView(frame, b.layoutParams);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void settings() {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);
        s.setAllowFileAccess(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setSupportZoom(true);
        s.setBuiltInZoomControls(false);
        s.setDefaultTextEncodingName("utf-8");
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Goes back a page; false at the first page. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back a page while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public void clearWebCache() {
        webView.clearCache(true);
        webView.clearHistory();
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader();
    }

    /** The web view AgentWeb made. */
    public interface WebCreator {
        WebView getWebView();
    }

    /** Pauses, resumes and ends the web view with its activity. */
    public final class WebLifeCycle {
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) {
                parent.removeView(frame);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /** Adds Java objects the page's JavaScript can call by name. */
    public final class JsInterfaceHolder {
        @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    /** Calls a JavaScript function of the page with string arguments. */
    public final class JsAccessEntrace {
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    js.append(i == 0 ? "" : ",").append('\'')
                            .append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")
                                    .replace("\n", "\\n").replace("\r", "\\r"))
                            .append('\'');
                }
            }
            js.append(')');
            String script = js.toString();
            webView.post(() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(script.substring("javascript:".length()), null);
                } else {
                    webView.loadUrl(script);
                }
            });
        }
    }

    /** Loads and reloads pages. */
    public final class IUrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void reload() {
            webView.reload();
        }
    }

    /** AgentWeb's chrome client: moves the progress bar, then passes each event to the app's client. */
    private final class ChromeClient extends android.webkit.WebChromeClient {
        private final android.webkit.WebChromeClient delegate;

        ChromeClient(android.webkit.WebChromeClient delegate) {
            this.delegate = delegate != null ? delegate : new android.webkit.WebChromeClient();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            delegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            delegate.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            delegate.onReceivedIcon(view, icon);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return delegate.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return delegate.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<android.net.Uri[]> callback,
                                         FileChooserParams params) {
            return delegate.onShowFileChooser(view, callback, params);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            delegate.onPermissionRequest(request);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            delegate.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            delegate.onHideCustomView();
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return delegate.onConsoleMessage(consoleMessage);
        }
    }

    /** The settings of an AgentWeb before it is made. */
    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator;
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;
        int errorLayout;
        int errorClickId = -1;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The view the web view goes into, with the layout params of that parent. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            this.indicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        /** A layout shown over the page when the main page fails; a tap on clickViewId (-1: all) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Links no app can open are dropped rather than loaded. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new NullPointerException("ViewGroup is null, call setAgentWebParent first");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A made AgentWeb that has loaded nothing yet. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
