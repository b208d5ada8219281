/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.body.UIProgressResponseCallBack: upload progress
 * handed to the main thread.
 */
package com.zhouyou.http.body;

import android.os.Handler;
import android.os.Looper;

public abstract class UIProgressResponseCallBack implements ProgressResponseCallBack {

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
        main.post(() -> onUIResponseProgress(bytesWritten, contentLength, done));
    }

    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
