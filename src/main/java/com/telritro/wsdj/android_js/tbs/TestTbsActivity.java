/*
 * A minimal, deprecated screen that loads a URL from the "url" extra in a plain X5 WebView with
 * JavaScript turned on. The stored token is appended to the URL as the zx_token query parameter.
 * onCreate sets the layout, the window format and the keyboard mode, builds the URL and then calls
 * initView. initView loads the URL, shows it in a toast and installs a client that sends every
 * non-http link to other apps.
 */
package com.telritro.wsdj.android_js.tbs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Deprecated
public class TestTbsActivity extends BaseNoTitleActivity {

    private WebView tbs_webView;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tbs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The keyboard starts hidden, and the window resizes when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        // The separator depends on whether a query already exists: "page" becomes
        // "page?zx_token=T", while "page?x=1" becomes "page?x=1&zx_token=T".
        if (url.contains("?")) {
            url = url + "&zx_token=" + MmkvUtil.getInstance().getToken();
        } else {
            url = url + "?zx_token=" + MmkvUtil.getInstance().getToken();
        }
        initView();
    }

    private void initView() {
        tbs_webView = (WebView) this.findViewById(R.id.tbs_webView);

        tbs_webView.loadUrl(url);
        ToastUtils.showShort(url);
        WebSettings webSettings = tbs_webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // http and https links stay in this view. Any other scheme goes to a view intent. When no
        // app accepts it, the exception is only printed. Both branches return true, so the web
        // view never loads a clicked link by itself.
        tbs_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (s.startsWith("http:") || s.startsWith("https:")) {
                    webView.loadUrl(s);
                    return true;
                } else {  //处理特殊协议
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });
    }


}
