/*
 * Test screen that loads a bundled HTML page in a WebView and exposes a JsAction_new object to its
 * scripts under the name action. When a started activity returns RESULT_OK with data, it escapes
 * the returned result string and passes it to the page's alertMessage function.
 */
package com.telritro.wsdj.ui.ai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.R;
import com.telritro.wsdj.android_js.tbs.JsAction_new;

/**
 * @description: ai模块测试
 */
public class H5TestttttttttttActivity extends BaseNoTitleActivity {
    private static final String TAG = "MainActivity";
    private static final int REQUEST_CODE_BANKCARD = 111;
    private static final int REQUEST_CODE_GENERAL = 105;
    private static final int REQUEST_CODE_BUSINESSCARD = 128;
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_testtttttttttt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_testtttttttttt);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.loadUrl("file:///android_asset/test_h5.html");
        // Scripts must be enabled for the page to call the action object registered on the next
        // line.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JsAction_new(H5TestttttttttttActivity.this), "action");
        // The default clients keep navigation inside this WebView and let the page show alert
        // dialogs.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Activity的结果是否成功
        if (resultCode == RESULT_OK && data != null) {
            Log.d(TAG, "Camera2Activity22222-onActivityResult: resultCode = " + resultCode);
            String result = data.getStringExtra("result");
            Log.d(TAG, "Camera2Activity22222-onActivityResult: result = " + result);
            //拿到json，在网页进行识别
            result = result.replace("\\", "\\\\").replace("\"", "\\\"")
                    .replace("\r", "\\r").replace("\n", "\\n");
            String str = "javascript:alertMessage( \"" + result + "\")";
            // Loading a javascript: URL runs the call inside the page already loaded.
            mWebView.loadUrl(str);
        }
    }
}
