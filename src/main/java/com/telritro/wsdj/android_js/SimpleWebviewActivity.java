/*
 * Shows one web page in a BridgeWebView. init reads the url extra, loads it when present and
 * copies the page title into the header text. The left title is hidden, and the back area closes
 * the screen. Views come from layout ids in two R classes, and the _ViewBinding class fills them.
 */
package com.telritro.wsdj.android_js;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.zx.dmxd.R;
import com.ralverex.base.jsbridge.BridgeWebView;
import com.ralverex.base.jsbridge.FinishCallback;

public class SimpleWebviewActivity extends BaseNoTitleActivity {

    @BindView(com.telritro.wsdj.R.id.webView)
    BridgeWebView webView;
    @BindView(com.telritro.wsdj.R.id.tv_wk_title)
    TextView tvWkTitle;
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitleLeft;
    private String url;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_webview_layout;
    }

    @Override
    protected void init() {
        super.init();
        if (getIntent()!=null) {
            url = getIntent().getStringExtra("url");
        }
        // A missing or empty url extra leaves the WebView without a page to load.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        // Only webViewTitle acts; the two finish callbacks are empty, so page finish events change
        // nothing here.
        webView.setFinishCallBack(new FinishCallback() {
            @Override
            public void WebViewFinish() {

            }

            @Override
            public void webViewFinish(boolean isfinish) {

            }

            @Override
            public void webViewTitle(String title) {
                tvWkTitle.setText(title);
            }
        });
        // Hidden so that only the back area and the page title show in the header.
        tvTitleLeft.setVisibility(View.GONE);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
