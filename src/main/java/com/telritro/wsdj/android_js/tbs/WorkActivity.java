/*
 * Hosts an H5 workspace app inside an X5 web view. A launcher puts the home page URL, title and
 * client id into the intent; init reads them and clears the web cache once, and setWebView adds a
 * token to the URL, loads it and wires up progress, title and link handling. Links with non-web
 * schemes are handed to the system as dial, SMS, mail or view intents, while http and https pages
 * stay in the view. The back key walks the page history before finishing. The back button, the
 * close text and the menu's close entry ask for confirmation whenever a title is known, and the
 * menu can also refresh, copy the current URL or open it in the default browser.
 */
package com.telritro.wsdj.android_js.tbs;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.activity.BaseNoTitleActivity;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.webview.WebViewUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.workspace.WkChild;
import com.telritro.wsdj.utils.StringUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.view.X5WebView;
import com.ycbjie.webviewlib.widget.WebProgress;

public class WorkActivity extends BaseNoTitleActivity{

    @BindView(R.id.tbs_webView)
    X5WebView tbsWebView;
    @BindView(R.id.tv_wk_title)
    TextView tvTitle;
    @BindView(R.id.web_progress)
    WebProgress progress; //进度条
    @BindView(com.zx.dmxd.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_close)
    TextView tvClose;

    /**
     * Holds the intent URL at first; setWebView replaces it with the token-added version that is
     * actually loaded.
     */
    private String url;
    /**
     * Comes from the titleName extra and appears in the close dialog and the logs; when it is null
     * or empty, closing exits without asking.
     */
    private String appName;
    private String clientid;//应用id
    /**
     * init sets this to true just before the first cache clear so that clear logs without a toast;
     * toCleanWebCache resets it to false, so later clears from the refresh menu show a toast.
     */
    private boolean isFirstEnterH5app = false; //是否首次进入H5应用

    /**
     * Created on the first tap of the more icon and reused afterwards.
     */
    private PopupMenu mPopupMenu;

    /**
     * Kept in a field so the dialog's own confirm and cancel listeners can dismiss it.
     */
    private BasePopupView closeDialog;

    /**
     * Launches this activity for a workspace entry, with its homepage as url, its app name as
     * titleName, and its clientid; these are the keys init reads.
     */
    public static void startActivity(Context context, WkChild wkChild){
        Intent intent = new Intent(context, WorkActivity.class);
        intent.putExtra("url",wkChild.getHomepage());
        intent.putExtra("titleName",wkChild.getH5appname());
        intent.putExtra("clientid",wkChild.getClientid());
        context.startActivity(intent);
    }

    /**
     * Starts TBSActivity rather than this class, and passes only url and titleName, with no
     * clientid.
     */
    public static void startActivity(Context context, String url, String titleName){
        Intent intent = new Intent(context, TBSActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("titleName",titleName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tbs;
    }

    @Override
    protected void init() {
        super.init();
        llBack.setVisibility(View.VISIBLE);
        ivMore.setVisibility(View.VISIBLE);
        if (getIntent() != null){
            url = getIntent().getStringExtra("url");
            appName = getIntent().getStringExtra("titleName");
            clientid = getIntent().getStringExtra("clientid");
            isFirstEnterH5app = true; //是否首次进入H5应用
            // The cache and history are cleared before setWebView issues the first load, so the
            // app's first page does not come from an earlier cached copy.
            toCleanWebCache();
        }
        setWebView();
    }

    /**
     * 设置WebView
     */
    private void setWebView() {
        // If the bound progress bar is missing, a new one is built in code so the calls below do
        // not hit null.
        if (progress == null) {
            progress = new WebProgress(this);
        }
        progress.show();
        progress.setColor(ContextCompat.getColor(App.getApp(), R.color.colorAccent), ContextCompat.getColor(App.getApp(), R.color.colorPrimaryDark));
        // addZxToken rewrites the URL before it is logged and loaded.
        url = StringUtil.addZxToken(url);
        Logger.d("工作台url = "+url);

        tbsWebView.loadUrl(url);
        // Both web clients report to interWebListener, which drives the progress bar and the
        // header title.
        tbsWebView.getX5WebChromeClient().setWebListener(interWebListener);
        tbsWebView.getX5WebViewClient().setWebListener(interWebListener);
        WebViewUtil.getInstance()
                .initWebView(this, tbsWebView)
                .setWebSetting(tbsWebView);

        // Replaces the view client with one that decides per URL scheme whether the page or
        // another app handles a link.
        tbsWebView.setWebViewClient(new JsX5WebViewClient(tbsWebView, this){
            @SuppressWarnings("all")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("网络拦截--------1------"+url);
                // In the string variant, http and https links load in this same view. tel opens
                // the dialer without placing a call. Any other scheme goes to ACTION_VIEW, and if
                // no app accepts it the exception is only logged. Every branch returns true, so
                // the web view never loads the URL itself.
                if(url.startsWith("http:") || url.startsWith("https:") ) {
                    view.loadUrl(url);
                    return true;
                }else if (url.startsWith("tel:")){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }else{
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                LogUtils.d("网络拦截--------2------"+webResourceRequest.getUrl().toString());
                String url = webResourceRequest.getUrl().toString();
                if (url.startsWith("tel:")){//处理tel协议跳转手机拨号
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:")
                        || url.startsWith("mmsto:")) {//处理sms协议跳转短信
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("mailto:")) {//处理mailto协议跳转邮箱
                    try {
                        // ACTION_SENDTO with a mailto URI opens a mail composer; any failure is
                        // caught, and the link still counts as handled.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }
        });
        // Exposes a JsAction_new object to page script under the name "action", so the page's
        // JavaScript reaches native code through that name.
        tbsWebView.addJavascriptInterface(new JsAction_new(this),"action");
    }

    /**
     * Receives progress, title and page callbacks from the web clients; showErrorView and
     * onPageFinished do nothing.
     */
    private InterWebListener interWebListener =  new InterWebListener() {
        @Override
        public void hindProgressBar() {
            if(progress != null) {
                progress.hide();
            }
        }

        @Override
        public void showErrorView(int type) {
        }

        @Override
        public void startProgress(int newProgress) {
            if(progress != null) {
                progress.setWebProgress(newProgress);
            }
        }

        @Override
        public void showTitle(String title) {
            //读取H5返回的title
            if (title != null && tvTitle != null){
                tvTitle.setText(title);
            }
        }

        @Override
        public void onPageFinished(String s) {
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode,resultCode,intent);
        // File chooser results go back to the chrome client, which has separate paths for the
        // legacy and the Android 5+ upload callbacks; other request codes are ignored.
        if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE) {
            tbsWebView.getX5WebChromeClient().uploadMessage(intent, resultCode);
        }else if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5){
            tbsWebView.getX5WebChromeClient().uploadMessageForAndroid5(intent, resultCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void closePageDialog(){
        // The question includes appName. isDestroyOnDismiss frees the popup once it closes.
        // closeDialog is assigned from show() before the user can tap a button, so both listeners
        // see it. Confirm dismisses and finishes the activity; cancel only dismisses.
        closeDialog = new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm("是否退出"+appName +"应用？", "", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        closeDialog.dismiss();
                        finish();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        closeDialog.dismiss();
                    }
                }, false,R.layout.xpopup_center_confirm)
                .show();

    }

    /**
     * Passing true also removes disk-cached files. If the view is null, nothing happens and the
     * first-entry flag stays as it was.
     */
    private void toCleanWebCache() {
        if (tbsWebView != null){
            //清理Webview缓存数据
            tbsWebView.clearCache(true);
            tbsWebView.clearHistory();

            // The first clear after launch is silent; later clears tell the user with a toast.
            if (isFirstEnterH5app) {
                Log.d("WorkActivity", "toCleanWebCache: 进入"+appName+"，已清理缓存");
            }else {
                ToastUtils.showShort("已清理缓存");
                Log.d("WorkActivity", "toCleanWebCache: 进入"+appName+"，已清理缓存");
            }
            isFirstEnterH5app = false;
        }
    }

    /**
     * Puts the string on the system clipboard as an unlabelled plain-text clip, then confirms with
     * a toast.
     */
    private void toCopy(Context context, String string) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, string);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    @Override
    protected void onDestroy() {
        // The view is cleared and destroyed before super.onDestroy, then nulled so the back and
        // menu handlers skip it from then on.
        if (tbsWebView != null) {
            tbsWebView.clearCache(true);
            tbsWebView.destroy();
            tbsWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // super is not called for back, so the default finish does not run; exitActivity either
        // steps back one page or finishes.
        exitActivity();
        return false;
    }

    /**
     * With a null view this does nothing, and the activity stays open.
     */
    private void exitActivity(){
        if(tbsWebView != null) {
            if (tbsWebView.canGoBack()) {
                tbsWebView.goBack();
            } else {
                finish();
            }
        }
    }

    @OnClick({com.zx.dmxd.R.id.ll_back, R.id.iv_more, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow and the close text both go to showClose, so the back arrow leaves the
            // app instead of stepping through page history the way the hardware back key does.
            case com.zx.dmxd.R.id.ll_back:
            case R.id.tv_close:
                showClose();
                break;
            case R.id.iv_more:
                showPoPup(view);
                break;
            default:
                break;
        }
    }

    private void showPoPup(View view) {
        if (mPopupMenu == null) {
            // The menu stays anchored to the view passed on the first tap, because later taps
            // reuse the same instance.
            mPopupMenu = new PopupMenu(mContext, view);
            //填充菜单
            mPopupMenu.inflate(R.menu.toolbar_menu);
            //点击事件
            mPopupMenu.setOnMenuItemClickListener(mOnMenuItemClickListener);
        }
        mPopupMenu.show();
    }

    private void showClose() {
        // StringUtils.isEmpty treats null and "" alike, so without a title the activity finishes
        // at once with no dialog.
        if (StringUtils.isEmpty(appName)) {
            finish();
        } else {
            closePageDialog();
        }
    }

    private PopupMenu.OnMenuItemClickListener mOnMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Handled items return true to consume the click; unknown ids return false.
            switch (menuItem.getItemId()) {
                case R.id.default_browser:
                    if (tbsWebView != null) {
                        openBrowser(tbsWebView.getUrl());
                    }
                    return true;
                case R.id.refresh:
                    if (tbsWebView != null) {
                        // Refresh reloads the page and then clears the cache and history; since
                        // init has already reset the first-entry flag, this clear shows a toast.
                        tbsWebView.reload();
                        toCleanWebCache();
                    }
                    return true;
                case R.id.copy:
                    if (tbsWebView != null) {
                        toCopy(mContext, tbsWebView.getUrl());
                    }
                    return true;
                case R.id.close:
                    showClose();
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * 打开浏览器
     */
    private void openBrowser(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("file://")) {
            // 使用Intent.ACTION_VIEW，使用系统默认浏览器去打开超链接
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            this.startActivity(intent);
        } else {
            ToastUtils.showShort("该链接无法使用浏览器打开。");
        }
    }
}
