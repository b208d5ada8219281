/*
 * Stand-in for YCWebView's com.ycbjie.webviewlib.video.FullscreenHolder: the black full-screen
 * container a page's video is shown in; it keeps the touches from the views below.
 */
package com.ycbjie.webviewlib.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FullscreenHolder extends FrameLayout {

    public FullscreenHolder(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
