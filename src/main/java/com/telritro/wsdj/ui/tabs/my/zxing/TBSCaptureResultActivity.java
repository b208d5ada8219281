/*
 * Shows the outcome of a QR scan: a value passed in the "url" extra is opened in an X5 web view
 * when it looks like a web address, and any other text is shown as plain text. Server URLs
 * recognised by ApiName get the stored access token appended and, when DataFormatUtils says so, a
 * token refresh before loading. Only those server URLs also get the "action" JavaScript bridge.
 * setWebView is the single loading path. The back key and back button step through web history
 * before finishing, and a FinishActivityEvent with its flag set closes the screen.
 */
package com.telritro.wsdj.ui.tabs.my.zxing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ralverex.base.global.ApiName;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.coremodule.utils.webview.WebViewUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.JsAction;
import com.telritro.wsdj.event.FinishActivityEvent;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.token.TokenUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;
import com.ycbjie.webviewlib.view.X5WebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TBSCaptureResultActivity extends BaseNoTitleActivity {
    private static final String TAG = "TBSCaptureResultActivity";
    @BindView(R.id.tbs_webView)
    X5WebView tbsWebView;
    /**
     * Starts empty and is replaced in init by the intent extra, which may be null; after init it
     * holds the exact URL handed to the web view, token included.
     */
    private String url = "";
    @BindView(R.id.tv_wk_title)
    TextView tvTitle;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tbs_capture_result;
    }

    @Override
    protected void init() {
        // A missing or empty extra skips every branch, leaving the screen without content.
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            if (isInternalUrl(url)) {
                // Appends the token with the right separator: "/page" becomes
                // "/page?access_token=T", while "/page?a=1" becomes "/page?a=1&access_token=T".
                url = url + (url.contains("?") ? "&" : "?") + "access_token=" + MmkvUtil.getInstance().getToken();
                chechToken();
                tvResult.setVisibility(View.GONE);
            } else {
                // Any text containing "http" anywhere counts as a web address; other results, such
                // as a bare number, are shown in tvResult instead.
                if (url.contains("http")) {
                    tvResult.setVisibility(View.GONE);
                    setWebView();
                } else {
                    tvResult.setVisibility(View.VISIBLE);
                    tvResult.setText("扫码结果 " + url);
                }
            }
        }
    }

    private boolean isInternalUrl(String link) {
        return ApiName.isServerUrl(link);
    }

    /**
     * Loads only when a token is stored; with no token, nothing is loaded. When judgeTokenIn
     * returns true the token is refreshed first and the page loads from the success callback,
     * while a failed refresh shows a toast and closes the screen.
     */
    private void chechToken() {
        if (StringUtil.isNotEmpty(MmkvUtil.getInstance().getToken())) {
            //刷新token
            if (!DataFormatUtils.judgeTokenIn()) {
                setWebView();
            } else {
                TokenUtils.refreshToken(new TokenUtils.TokenCallBack() {
                    @Override
                    public void onSuccess() {
                        setWebView();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort("刷新token失败!");
                        finish();
                    }
                });
            }
        }
    }


    private void setWebView() {
        Log.e(TAG, "扫码url地址: " + url);
        tbsWebView.loadUrl(url);
        WebViewUtil.getInstance().initWebView(TBSCaptureResultActivity.this, tbsWebView).setWebSetting(tbsWebView);
        tbsWebView.getSettings().setSupportZoom(true);//设置支持缩放
        tbsWebView.getSettings().setBuiltInZoomControls(true);//设置出现缩放工具
        tbsWebView.getSettings().setUseWideViewPort(true);//自适应屏幕
        tbsWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        tbsWebView.getSettings().setLoadWithOverviewMode(true);
        // Every link is claimed by returning true. http and https links reload in this same web
        // view, and any other scheme, such as tel: or mailto:, goes to whatever app handles
        // ACTION_VIEW; when none does, the exception is only printed and the link is dropped.
        tbsWebView.setWebViewClient(new JsX5WebViewClient(tbsWebView, this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.loadUrl(url);
                    return true;
                }
                // 调用系统浏览器或者其他APP
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        tbsWebView.setWebChromeClient(new X5WebChromeClient(tbsWebView, this) {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // tvTitle is checked because unbinding sets it to null.
                if (s != null) {
                    if (tvTitle != null) {
                        tvTitle.setText(s);
                    }
                }
            }
        });
        // The bridge is added only when the scanned URL itself is a server URL; for any other scan
        // the web view gets no "action" object.
        if (isInternalUrl(url)) {
            tbsWebView.addJavascriptInterface(new JsAction(this), "action");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the cache and destroys the web view, then drops the reference.
        if (tbsWebView != null) {
            tbsWebView.clearCache(true);
            tbsWebView.destroy();
            tbsWebView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history; the default handling runs only when there is no
        // earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && tbsWebView.canGoBack()) {
            tbsWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.ll_back, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // ll_back mirrors the back key by stepping back in history before finishing, while
                // tv_close finishes at once.
                if (tbsWebView.canGoBack()) {
                    tbsWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_close:
                finish();
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishActivityEvent activityEvent) {
        boolean finish = activityEvent.isFinish();
        if (finish) {
            finish();
        }
    }
}
