/*
 * Shows a bundled HTML page in an X5 WebView with a progress bar and a toolbar, keeping local
 * asset files and https links on one host inside the view and sending other links to an external
 * app. init appends a timestamp query to the asset URL and calls setWebView. setWebView loads the
 * page, sets interWebListener on the view's chrome client and current web client, replaces the web
 * client with MyX5WebViewClient, applies WebViewUtil settings and exposes the "action" JavaScript
 * bridge. MyX5WebViewClient checks each link with isAppUrl and, after each page finishes, calls
 * setTitle to hide or show the toolbar. The back key and the back control step through history via
 * exitActivity.
 */
package com.telritro.wsdj.app_people;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.webview.WebViewUtil;
import com.telritro.wsdj.android_js.tbs.JsAction_new;
import com.telritro.wsdj.base.App;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.view.BridgeWebView;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;
import com.zx.dmxd.R;

public class PersonH5Activity extends BaseNoTitleActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.telritro.wsdj.R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(com.telritro.wsdj.R.id.rl_toolbar)
    RelativeLayout rlToolBar;
    @BindView(com.telritro.wsdj.R.id.iv_home_white)
    ImageView ivHomeWhite;
    @BindView(com.telritro.wsdj.R.id.tbs_webView)
    X5WebView tbsWebView;
    @BindView(com.telritro.wsdj.R.id.web_progress)
    WebProgress webProgress;


    private String url = "https://www.census-host.example/census/#/login";
    /**
     * Grows by another ?timestamp on each home click; after clicks at 1000 and 2000 it reads
     * index.html?1000?2000, and everything after the first ? forms the query.
     */
    private String homeUrl = "file:////android_asset/people/index.html";
    private String assets_url = "file:////android_asset/people/index.html";
    private String assets_homeurl = "https://www.census-host.example/census";

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_people_h5;
    }

    @Override
    protected void init() {
        super.init();
        // The millisecond suffix makes the URL differ from any earlier load, for example
        // index.html?12345.
        assets_url+="?"+System.currentTimeMillis();
        setWebView(assets_url);
    }

    private void setWebView(String url) {
        // If binding left this null, a new WebProgress is created, but it is not added to any
        // layout here.
        if (webProgress == null) {
            webProgress = new WebProgress(this);
        }
        webProgress.show();
        webProgress.setColor(ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.colorAccent), ContextCompat.getColor(App.getApp(), com.telritro.wsdj.R.color.colorPrimaryDark));
        Logger.d("访问地址 = " + url);

        tbsWebView.loadUrl(url);
        // interWebListener is a field initializer, so it already exists when init runs, even
        // though it is declared further down.
        tbsWebView.getX5WebChromeClient().setWebListener(interWebListener);
        tbsWebView.getX5WebViewClient().setWebListener(interWebListener);
        MyX5WebViewClient webViewClient = new MyX5WebViewClient(tbsWebView, this);
        // Replaces the client whose listener was set on the previous line; the new client is built
        // with this view and this activity.
        tbsWebView.setWebViewClient(webViewClient);
        //配置X5的基本设置
        WebViewUtil.getInstance().initWebView(this, tbsWebView).setWebSetting(tbsWebView);

        // Added after the settings are applied, under the name "action", which pages reach from
        // JavaScript.
        tbsWebView.addJavascriptInterface(new JsAction_new(this), "action");
    }

    /**
     * Allows file URIs whose path, after leading slashes are collapsed, starts with
     * /android_asset/ and has no "..", and https URIs whose host equals assets_homeurl's host,
     * ignoring case. Everything else, including http on that host, returns false.
     */
    private boolean isAppUrl(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        Uri uri = Uri.parse(targetUrl);
        String scheme = uri.getScheme();
        if ("file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            return path != null && !path.contains("..")
                    && path.replaceFirst("^/+", "/").startsWith("/android_asset/");
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            String host = uri.getHost();
            return "https".equalsIgnoreCase(scheme) && host != null
                    && host.equalsIgnoreCase(Uri.parse(assets_homeurl).getHost());
        }
        return false;
    }

    private void setTitle(String url) {
        // Called for every finished page. Login pages and the exact http or https home URL hide
        // the toolbar; all others show it with back and home.
        if (url.contains("login") || url.equals("http://www.census-host.example/census/#/")
                || url.equals("https://www.census-host.example/census/#/")) {
            rlToolBar.setVisibility(View.GONE);
        } else {
            rlToolBar.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
            ivHomeWhite.setVisibility(View.VISIBLE);
            tvTitleLeft.setText("返回");
        }
    }

    @OnClick({R.id.ll_back, com.telritro.wsdj.R.id.iv_home_white})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Goes back one page or finishes.
                exitActivity();
                break;
            case com.telritro.wsdj.R.id.iv_home_white:
                homeUrl+="?"+System.currentTimeMillis();
                // Re-runs the whole setup, not just the load: the progress bar is shown again, a
                // new client is installed and the bridge is added again under the same name.
                setWebView(homeUrl);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
        }
        // super.onKeyDown is not called, so the back key is handled only by exitActivity.
        return false;
    }

    /*设置回退*/
    private void exitActivity() {
        // The field is null after onDestroy, and then nothing happens.
        if (tbsWebView != null) {
            if (tbsWebView.canGoBack()) {
                tbsWebView.goBack();// 返回前一个页面
            } else {
                finish();
            }
        }
    }

    private void openBrowser(String targetUrl) {
        if (!TextUtils.isEmpty(targetUrl) && !targetUrl.startsWith("file://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(targetUrl);
            intent.setData(url);
            startActivity(intent);
        } else {
            ToastUtils.showShort("该链接无法使用浏览器打开。");
        }
    }

    /*清理缓存*/
    private void toCleanWebCache() {
        if (tbsWebView != null) {
            tbsWebView.clearCache(true);
            tbsWebView.clearHistory();
            ToastUtils.showShort("已清理缓存");
        }
    }

    /*复制内容*/
    private void toCopy(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showShort("复制成功");
    }

    @Override
    protected void onDestroy() {
        // Clears the cache, detaches and destroys the view and drops the reference before super,
        // so exitActivity then does nothing.
        if (tbsWebView != null) {
            tbsWebView.clearCache(true);
            if (tbsWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tbsWebView.getParent()).removeView(tbsWebView);
            }
            tbsWebView.destroy();
            tbsWebView = null;
        }
        super.onDestroy();
    }

    /**
     * 监听web页面变化情况
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void startProgress(int newProgress) {
            if (webProgress != null) {
                webProgress.setWebProgress(newProgress);
            }
        }

        @Override
        public void showTitle(String title) {
            if (title != null && tvTitle != null) {
                tvTitle.setText(title);
            }
        }

        @Override
        public void showErrorView(int type) {
        }

        @Override
        public void hindProgressBar() {
            if (webProgress != null) {
                webProgress.hide();
            }
        }

        @Override
        public void onPageFinished(String url) {
        }

    };

    /**
     * 在当前WebView中加载链接，页面加载完成后更新标题栏
     */
    public class MyX5WebViewClient extends X5WebViewClient {
        public MyX5WebViewClient(BridgeWebView webView, Context context) {
            super(webView, context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            if (isAppUrl(newUrl)) {
                view.loadUrl(newUrl);
            } else {
                try {
                    openBrowser(newUrl);
                } catch (ActivityNotFoundException e) {
                    Logger.d("无法打开链接 = " + newUrl);
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String newUrl) {
            // super runs first so X5WebViewClient's own page-finished handling still takes place
            // before the toolbar update.
            super.onPageFinished(view, newUrl);

            Logger.d("onPageFinished: "+newUrl);
            // For example, a URL ending in #/login hides the toolbar, while an asset page URL
            // shows it.
            setTitle(newUrl);
        }

    }
}
