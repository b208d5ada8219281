/*
 * Handles full-screen video for an X5 web view. onShowCustomView hides the web view and shows the
 * page's video view in a FullscreenHolder added to the activity's decor view. onHideCustomView
 * removes the holder, tells the player through the stored callback, and shows the web view again.
 * mMovieView and mMovieParentView record whether a video is showing. A second show request is
 * refused, and a hide with nothing shown does nothing. An optional VideoWebListener is told about
 * each switch.
 */
package com.telritro.wsdj.android_js.tbs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.inter.VideoWebListener;
import com.ycbjie.webviewlib.utils.X5LogUtils;
import com.ycbjie.webviewlib.utils.X5WebUtils;
import com.ycbjie.webviewlib.video.FullscreenHolder;

public class MyX5WebChromeClient extends X5WebChromeClient {

    private VideoWebListener mListener;
    private IX5WebChromeClient.CustomViewCallback mCallback;
    private View mMovieView = null;
    private ViewGroup mMovieParentView = null;
    private Activity mActivity;
    private WebView mWebView;
    /**
     * Never changed in this class, so both custom-view paths always run.
     */
    private boolean isShowCustomVideo = true;

    public MyX5WebChromeClient(WebView webView, Context context, Activity activity) {
        super(webView, context);
        this.mActivity = activity;
        this.mWebView = webView;
    }


    /**
     * 设置播放视频的监听回调
     */
    @Override
    public void setVideoListener(VideoWebListener listener) {
        this.mListener = listener;
    }


    @Override
    public void onShowCustomView(View view,
                                 IX5WebChromeClient.CustomViewCallback callback) {
        if (isShowCustomVideo) {
            // When X5WebUtils reports the activity as not alive, the request is dropped without
            // calling the callback.
            if (!X5WebUtils.isActivityAlive(mActivity)) {
                return;
            }
            // Only one video can be full screen. A second request is refused at once by calling
            // its own callback.
            if (mMovieView != null) {
                callback.onCustomViewHidden();
                return;
            }
            if (mWebView != null) {
                //隐藏网页
                mWebView.setVisibility(View.GONE);
                if (mListener != null) {
                    mListener.hindWebView();
                }
            }

            // The view is added to the holder before the fields are set. fullViewAddView builds a
            // holder only when none exists.
            fullViewAddView(view);

            mCallback = callback;
            mMovieView = view;
            if (mListener != null) {
                mListener.showVideoFullView();
            }
        }
    }

    private void fullViewAddView(View view) {
        // mMovieParentView is null whenever no video is showing, because onHideCustomView resets
        // it, so each show builds a fresh holder. The cast requires the decor view to be a
        // FrameLayout.
        if (mMovieParentView == null) {
            FrameLayout decorView = (FrameLayout) mActivity.getWindow()
                    .getDecorView();
            //父容器View
            mMovieParentView = new FullscreenHolder(mActivity);
            mMovieParentView.addView(view);

            mMovieParentView.setVisibility(View.VISIBLE);
            X5LogUtils.i("MyX5WebChromeClient--Video-----onShowCustomView----添加view到decorView容齐中---");
            decorView.addView(mMovieParentView);
        }
    }

    @Override
    public void onHideCustomView() {
        if (isShowCustomVideo) {
            // Returns early when no video is showing, so there is nothing to undo.
            if (mMovieView == null || mActivity == null) {
                return;
            }
            X5LogUtils.i("MyX5WebChromeClient--Video-----onShowCustomView----切换方向---");
            if (mMovieParentView != null && mMovieView != null) {
                mMovieView.setVisibility(View.GONE);
                mMovieParentView.removeView(mMovieView);
            }
            if (mMovieParentView != null) {
                mMovieParentView.setVisibility(View.GONE);
                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mMovieParentView);
                if (mListener != null) {
                    mListener.hindVideoFullView();
                }
            }
            // Tells the X5 player its custom view is gone, after the holder has been removed from
            // the window.
            if (mCallback != null) {
                mCallback.onCustomViewHidden();
            }

            // Clearing both fields lets the next onShowCustomView pass its checks and build a new
            // holder.
            mMovieView = null;
            mMovieParentView = null;
            if (mWebView != null) {
                mWebView.setVisibility(View.VISIBLE);
                if (mListener != null) {
                    mListener.showWebView();
                }
            }
        }
    }
}
