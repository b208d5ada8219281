/*
 * Hosts a bundled HTML page in a platform WebView under a toolbar, keeping local asset files and
 * https links on one host inside the view and sending other links to an external app. init loads
 * the asset page through setWebView, which installs a WebViewClient that asks isAppUrl about each
 * link and either reloads it in place or passes it to openBrowser as a VIEW intent. Each onResume
 * writes one room and one family record through DbHelper. The back key and the back control both
 * go through exitActivity, which walks WebView history before finishing, and onDestroy releases
 * the view.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.wsdj.android_js.tbs.JsAction_new;
import com.telritro.wsdj.app_people.bean.FamilyEntity;
import com.telritro.wsdj.app_people.bean.RoomEntity;
import com.telritro.wsdj.db.DbHelper;
import com.orhanobut.logger.Logger;
import com.zx.dmxd.R;

public class PersonH51Activity extends BaseNoTitleActivity {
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
    WebView tbsWebView;


    private String url = "https://www.census-host.example/census";
    private String homeUrl = "http://www.census-host.example/census/#/";
    /**
     * Four slashes parse as a file URI with an empty authority and the path
     * //android_asset/people/index.html, which isAppUrl collapses to
     * /android_asset/people/index.html before its prefix check.
     */
    private String assets_url = "file:////android_asset/people/index.html";
    /**
     * Only its host is read, by isAppUrl, to decide which https links may load inside the
     * WebView.
     */
    private String assets_homeurl = "https://www.census-host.example/census";

    @Override
    protected int getLayoutId() {
        return com.telritro.wsdj.R.layout.activity_people_h51;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so both save calls repeat each time the
        // activity comes back to the foreground, each with id 1.
        insertData();
    }

    @Override
    protected void init() {
        super.init();
        setWebView(assets_url);
    }


    private void insertData(){
        DbHelper.getInstance().save("Room", new RoomEntity(1L, "aa", "南山大道", "5", "3", "2"));

        DbHelper.getInstance().save("Family", new FamilyEntity(1L, "2", "22", "1", "1"));
    }

    /**
     * JavaScript is enabled and the "action" bridge is exposed to every page this view loads,
     * including any https page on the allowed host.
     */
    private void setWebView(String url) {
        Logger.d("访问地址 = " + url);

        tbsWebView.loadUrl(url);
        tbsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                // Every branch returns true, so the WebView never follows a link on its own:
                // allowed links are reloaded explicitly and all others leave the app.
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
        });
        tbsWebView.getSettings().setJavaScriptEnabled(true);
        tbsWebView.addJavascriptInterface(new JsAction_new(this), "action");
    }

    private boolean isAppUrl(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        Uri uri = Uri.parse(targetUrl);
        String scheme = uri.getScheme();
        if ("file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            // Any path containing ".." is refused before the prefix test, so
            // /android_asset/../data/x fails even though it starts with the asset prefix.
            return path != null && !path.contains("..")
                    && path.replaceFirst("^/+", "/").startsWith("/android_asset/");
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            String host = uri.getHost();
            // Both schemes enter this branch, but only https can pass, so an http link on the same
            // host is handed to openBrowser.
            return "https".equalsIgnoreCase(scheme) && host != null
                    && host.equalsIgnoreCase(Uri.parse(assets_homeurl).getHost());
        }
        return false;
    }

    private void setTitle(String url) {
        // Any URL containing "login", or exactly equal to the http home URL, hides the whole
        // toolbar; every other URL shows it with the back and home icons and the left label.
        if (url.contains("login") || url.equals("http://www.census-host.example/census/#/")) {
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
                exitActivity();
                break;
            case com.telritro.wsdj.R.id.iv_home_white:
                // Loads the asset page into the current view, adding a history entry, so
                // exitActivity can still step back to the pages visited before.
                tbsWebView.loadUrl(assets_url);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
        }
        // super.onKeyDown is never called, so back is handled only through exitActivity, and other
        // keys get no handling here.
        return false;
    }

    /*设置回退*/
    private void exitActivity() {
        // The null check matters because onDestroy sets the field to null.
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
        // Clears the cache, destroys the view and drops the reference before super, so later
        // exitActivity calls do nothing.
        if (tbsWebView != null) {
            tbsWebView.clearCache(true);
            tbsWebView.destroy();
            tbsWebView = null;
        }
        super.onDestroy();
    }

}
