/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.base.X5WebChromeClient: the X5 chrome client that
 * tells its InterWebListener the loading progress and the page title (an error title such as
 * "404" shows the error view instead), and lets a page pick files: the picker's result comes back
 * through uploadMessage / uploadMessageForAndroid5 from the Activity's onActivityResult.
 */
package com.ycbjie.webviewlib.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.inter.VideoWebListener;

public class X5WebChromeClient extends WebChromeClient {

    /** Request code of the picker opened for a page's file input (single file). */
    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    /** Request code of the picker opened for a page's file input (Android 5+ form). */
    public static final int FILE_CHOOSER_RESULT_CODE_5 = 2;

    protected final WebView webView;
    protected final Context context;
    private InterWebListener webListener;
    private VideoWebListener videoListener;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    public X5WebChromeClient(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public void setWebListener(InterWebListener listener) {
        this.webListener = listener;
    }

    public void setVideoListener(VideoWebListener listener) {
        this.videoListener = listener;
    }

    /** Keeps the listeners of the client this one replaces, unless it has its own. */
    public void takeListenerFrom(X5WebChromeClient previous) {
        if (webListener == null) {
            webListener = previous.webListener;
        }
        if (videoListener == null) {
            videoListener = previous.videoListener;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webListener != null) {
            webListener.startProgress(newProgress);
            if (newProgress >= 100) {
                webListener.hindProgressBar();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webListener == null || title == null) {
            return;
        }
        if (title.contains("404") || title.contains("500") || title.contains("Error")
                || title.contains("找不到网页") || title.contains("网页无法打开")) {
            webListener.showErrorView(X5WebViewClient.STATE_404);
        } else {
            webListener.showTitle(title);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage = valueCallback;
        openPicker(acceptType, FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams params) {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
        }
        uploadMessageAboveL = filePathCallback;
        String[] types = params != null ? params.getAcceptTypes() : null;
        return openPicker(types != null && types.length > 0 ? types[0] : null, FILE_CHOOSER_RESULT_CODE_5);
    }

    private boolean openPicker(String acceptType, int requestCode) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType != null && !acceptType.isEmpty() ? acceptType : "*/*");
        try {
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "文件选择"), requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            uploadMessage(null, Activity.RESULT_CANCELED);
            uploadMessageForAndroid5(null, Activity.RESULT_CANCELED);
            return false;
        }
    }

    /** The picked file (or none) for the page asking through openFileChooser. */
    public void uploadMessage(Intent intent, int resultCode) {
        if (uploadMessage == null) {
            return;
        }
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    /** The picked files (or none) for the page asking through onShowFileChooser. */
    public void uploadMessageForAndroid5(Intent intent, int resultCode) {
        if (uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (intent != null && resultCode == Activity.RESULT_OK) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                results = new Uri[clip.getItemCount()];
                for (int i = 0; i < clip.getItemCount(); i++) {
                    results[i] = clip.getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                results = new Uri[]{intent.getData()};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }
}
