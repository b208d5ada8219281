/*
 * Stand-in for com.zhouk.zxing.callback.ZxingCallBack: the screen a scan runs in (its preview
 * surface, the scan frame, the activity) and where its result goes.
 */
package com.zhouk.zxing.callback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;

import com.zhouk.zxing.Result;

public interface ZxingCallBack {

    /** A code was read; bitmap is the frame it was read from, in grey. */
    void scanResult(Result rawResult, Bitmap bitmap);

    /** The view framing the area to scan. */
    View getScopImage();

    SurfaceView getSurfaceView();

    Activity getContext();
}
