/*
 * Holds one shared WebView configuration and JavaScript bridge, keeping the WebView and its
 * Activity only through weak references. initWebView stores both and must come first:
 * setWebSetting reads the Activity to check the network, and evaluateJs posts through it to the UI
 * thread. quickCallJs builds a javascript: call from a method name and arguments, quoting any
 * argument that is not JSON. callJs runs it with evaluateJavascript or loadUrl, depending on the
 * OS level.
 */
package com.telritro.coremodule.utils.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtil {
    /**
     * The instance is created when getInstance first touches this holder, and JVM class
     * initialization makes that happen exactly once.
     */
    private static class SingleHelper {
        private static WebViewUtil instance = new WebViewUtil();
    }

    private WeakReference<WebView> tbsWebView;
    private WeakReference<Activity> mContext;
    private String TAG = "WebViewUtil";
    private WebViewUtil() {
    }

    public static WebViewUtil getInstance() {
        return SingleHelper.instance;
    }

    public void setWebSetting(WebView tbsWebView){
        // Replaces the reference set by initWebView with this view.
        this.tbsWebView = new WeakReference(tbsWebView);
        WebSettings webSettings = tbsWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Online, pages follow normal HTTP caching; offline, a cached copy is used whenever one
        // exists.
        if(NetWorkUtils.isNetworkAvailable(mContext.get(), false)) {
            Log.d(TAG, "setWebSetting: H5缓存模式--LOAD_DEFAULT");
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            Log.d(TAG, "setWebSetting: H5缓存模式--LOAD_CACHE_ELSE_NETWORK");
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        //隐藏缩放控件
        webSettings.setDisplayZoomControls(false);

        /*
         * ---------------使用H5本地存储, 必须设定缓存目录的路径--------------
         */
        String cacheDirPath = tbsWebView.getContext().getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setDatabasePath(cacheDirPath);
        String path = tbsWebView.getContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(path);
        LogUtils.d("webview缓存路径 cacheDirPath = " + cacheDirPath + " \npath = " + path);

        /*
         * 网页缓存具体的大小
         */
        webSettings.setAppCacheMaxSize(1024 * 1024 * 100);

        // H5,接口开启缓存
        webSettings.setAppCacheEnabled(true);

        // ---------------- 本地存储 ---------------------
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        tbsWebView.setHorizontalScrollBarEnabled(false);// 不出现滚动窗口
        tbsWebView.setVerticalScrollBarEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 0: 允许加载混合内容
            this.tbsWebView.get().getSettings()
                    .setMixedContentMode(0);
        }


    }

    public WebView getTbsWebView(){
       return  tbsWebView.get();
    }


    public WebViewUtil initWebView(Activity activity, WebView tbsWebVie){
        // Replaces any earlier WebView; because the references are weak, the view and Activity can
        // be collected, after which getTbsWebView returns null.
        this.tbsWebView = new WeakReference(tbsWebVie);
        mContext = new WeakReference(activity);
        return this;
    }

    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    // 当参数值是对象时 无需加引号
    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:").append(method);
        // quickCallJs("show", "hi", "{\"a\":1}") builds javascript:show("hi" , {"a":1}); with no
        // params it builds javascript:show().
        if (params == null || params.length == 0) {
            sb.append("()");
        } else {
            sb.append("(").append(concat(params)).append(")");
        }

        callJs(sb.toString(), callback);
        Log.d(TAG, "quickCallJs:拼接好的jsMethod = \n" + sb.toString());
    }

    private void callJs(final String js, ValueCallback<String> callback) {
        Log.d(TAG, "callJs: ");
        // Before KitKat only loadUrl with a javascript: URL is available, so the callback is never
        // invoked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJs(js, callback);
        } else {
            loadJs(js);
        }
    }

    private void loadJs(String js) {
        // Runs on the caller's thread, unlike evaluateJs, which posts to the UI thread.
        getTbsWebView().loadUrl(js);
    }

    private void evaluateJs(final String js, final ValueCallback<String> callback) {
        mContext.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view may have been collected since the post; then the script is dropped and
                // the callback is not called.
                if (tbsWebView != null && tbsWebView.get() != null) {
                    tbsWebView.get().evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            if (callback != null) {
                                callback.onReceiveValue(value);
                            }
                        }
                    });
                }
            }
        });
    }

    private static String concat(String... params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            String param = params[i];

            // 非json对象类型的字符串加引号
            if (!isJson(param)) {
                sb.append(JSONObject.quote(String.valueOf(param)));
            } else {
                sb.append(param);
            }

            if (i != params.length - 1) {
                sb.append(" , ");
            }
        }
        return sb.toString();
    }

    static boolean isJson(String content) {
        if (TextUtils.isEmpty(content))
            return false;
        try {
            // Text starting with '[' is parsed as an array and anything else as an object, so only
            // arrays and objects count as JSON.
            if(content.startsWith("["))
                new JSONArray(content);
            else
                new JSONObject(content);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }
}
