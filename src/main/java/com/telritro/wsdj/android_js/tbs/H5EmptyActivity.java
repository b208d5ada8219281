/*
 * Shows one web page, taken from the "handleUrl" extra, in an X5 web view with a back button, a
 * close button and a pop-up menu. init reads the URL. When a stored token exists, it either loads
 * the page at once or first refreshes the token through TokenUtils, loading on success and closing
 * the activity on failure. setWebView attaches one listener that copies page titles into the
 * header, a client that reroutes http(s), phone, message and mail links, and a JavaScript bridge
 * named "action". The menu copies the current URL, opens it in another app or reloads it, and back
 * steps through the web history before finishing. tbsWebView is destroyed and set to null in
 * onDestroy, which is why the menu, back and cache handlers check it for null.
 */
package com.telritro.wsdj.android_js.tbs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.coremodule.utils.webview.WebViewUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.utils.DataFormatUtils;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.token.TokenUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.view.X5WebView;

public class H5EmptyActivity extends BaseNoTitleActivity {


    @BindView(R.id.tv_wk_title)
    TextView tvTitle;
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tbs_webView)
    X5WebView tbsWebView;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    private PopupMenu mPopupMenu;


    private String handleUrl;

    /**
     * The extra key "handleUrl" must match the one init reads back.
     */
    public static void startActivity(Context mContext, String handleUrl) {
        Intent intent = new Intent(mContext, H5EmptyActivity.class);
        intent.putExtra("handleUrl", handleUrl);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        llBack.setVisibility(View.VISIBLE);
        ivMore.setVisibility(View.VISIBLE);


        // With no intent, handleUrl stays null and is passed to loadUrl unchanged.
        if (getIntent() != null) {
            handleUrl = getIntent().getStringExtra("handleUrl");
            Logger.d("handleUrl = " + handleUrl);
        }

        // When no token is stored, neither branch below runs, so setWebView is never called and
        // the page stays blank.
        if (StringUtil.isNotEmpty(MmkvUtil.getInstance().getToken())) {
            // 判断 Token 是否过期
            if (!DataFormatUtils.judgeTokenIn()) {
                // A false result from judgeTokenIn loads the page without a refresh. A true result
                // loads it only after a successful refresh.
                setWebView();
            } else {
                /// 刷新 TOKEN
                TokenUtils.refreshToken(new TokenUtils.TokenCallBack() {
                    @Override
                    public void onSuccess() {
                        // 请求成功后到H5界面
                        setWebView();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed refresh shows an error toast and closes the screen, so no page
                        // is shown.
                        ToastUtils.showShort(R.string.token_error);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Called at most once per init, either directly or from the refresh callback. The same
     * interWebListener is given to both the chrome client and the library's web view client, so
     * either one can report the title.
     */
    private void setWebView() {
        tbsWebView.loadUrl(handleUrl);

        WebViewUtil.getInstance().initWebView(this, tbsWebView).setWebSetting(tbsWebView);

        tbsWebView.getX5WebChromeClient().setWebListener(interWebListener);
        tbsWebView.getX5WebViewClient().setWebListener(interWebListener);
        // Replaces the view's client. http and https links are loaded in this same view. tel:
        // opens the dialer, sms/smsto/mms/mmsto open a view intent, and mailto uses a send-to
        // intent. Anything else falls through to the JsX5WebViewClient default. Returning true
        // tells the web view the URL was handled here, so it does not load it itself.
        tbsWebView.setWebViewClient(new JsX5WebViewClient(tbsWebView, H5EmptyActivity.this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (s.startsWith("http:") || s.startsWith("https:")) {
                    webView.loadUrl(s);
                    return true;
                }
                // 处理特殊协议
                else if (s.startsWith("tel:")) { // 处理打电话协议
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(s));
                    startActivity(intent);
                    return true;
                } else if (s.startsWith("sms:") || s.startsWith("smsto:") ||
                        s.startsWith("mms:") || s.startsWith("mmsto:")) { // 处理发送短信协议
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                    return true;
                } else if (s.startsWith("mailto:")) { // 处理邮件协议
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(s));
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(webView, s);
                }
            }


        });

        // Lets page scripts reach a JsAction_new built with this activity, under the global name
        // "action".
        tbsWebView.addJavascriptInterface(new JsAction_new(this), "action");
    }

    /**
     * Only showTitle acts. Progress, error and page-finished events are ignored. tvTitle is
     * checked because unbinding the views sets it to null.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void startProgress(int newProgress) {

        }

        @Override
        public void showErrorView(int type) {

        }

        @Override
        public void showTitle(String title) {
            if (title != null && tvTitle != null) {
                tvTitle.setText(title);
            }
        }

        @Override
        public void hindProgressBar() {

        }

        @Override
        public void onPageFinished(String url) {

        }
    };

    /**
     * One handler serves three views. The more icon opens the menu, back steps back through web
     * history or finishes, and close finishes at once, whatever the history.
     */
    @OnClick({R.id.iv_more, com.zx.dmxd.R.id.ll_back, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more: {
                showPoPup(view);
                break;
            }
            case com.zx.dmxd.R.id.ll_back: {
                exitActivity();
                break;
            }
            case R.id.tv_close:
                finish();
                break;
        }
    }


    /**
     * The menu is built on the first tap, anchored to the view passed that time, and reused on
     * every later tap.
     */
    private void showPoPup(View view) {
        if (mPopupMenu == null) {
            mPopupMenu = new PopupMenu(mContext, view);
            mPopupMenu.inflate(R.menu.toolbar_menu);
            mPopupMenu.setOnMenuItemClickListener(mOnMenuItemClickListener);
        }
        mPopupMenu.show();
    }

    /**
     * Returns true for the three known items to mark the click consumed, and false for any other.
     * Copy and open-in-browser use the URL shown now, which can differ from handleUrl after the
     * page has navigated.
     */
    private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.copy:
                    if (tbsWebView != null) {
                        toCopy(mContext, tbsWebView.getUrl());
                    }
                    return true;
                case R.id.default_browser:
                    if (tbsWebView != null) {
                        openBrowser(tbsWebView.getUrl());
                    }
                    return true;
                case R.id.refresh:
                    if (tbsWebView != null) {
                        tbsWebView.reload();
                        toCleanWebCache();
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    };


    // 把文件选择结果交回网页
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The request code picks the chrome client's upload path: one code for the older callback
        // and one for the Android 5+ callback. Any other code is ignored.
        if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE) {
            tbsWebView.getX5WebChromeClient().uploadMessage(intent, resultCode);
        } else if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5) {
            tbsWebView.getX5WebChromeClient().uploadMessageForAndroid5(intent, resultCode);
        }
    }

    /**
     * 其他App打开
     */
    private void openBrowser(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("file://")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            ToastUtils.showShort("该链接无法使用浏览器打开。");
        }

    }

    /**
     * 剪贴板
     *
     * @param context
     */
    private void toCopy(Context context, String url) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label and holds only the URL text.
        ClipData clipData = ClipData.newPlainText(null, url);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showShort("复制成功");
    }


    /**
     * 清理缓存
     */
    private void toCleanWebCache() {
        // Passing true also removes cached files on disk, not only in memory.
        if (tbsWebView != null) {
            //清理Webview缓存
            tbsWebView.clearCache(true);
            tbsWebView.clearHistory();
            ToastUtils.showShort("已清理缓存");
        }
    }


    /**
     * Goes back one page when the web view has history, otherwise closes. Once the view has been
     * destroyed, it does nothing.
     */
    private void exitActivity() {
        if (tbsWebView != null) {
            if (tbsWebView.canGoBack()) {
                tbsWebView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Public wrapper around finish(), callable from outside the activity.
     */
    public void finishPage() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_empty;
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before super.onDestroy and sets the field to null, so handlers
        // that run later skip their work.
        if (tbsWebView != null) {
            tbsWebView.destroy();
            tbsWebView = null;
        }
        super.onDestroy();
    }
}
