/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.body.ProgressResponseCallBack: told the bytes sent so
 * far of an upload.
 */
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {

    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
