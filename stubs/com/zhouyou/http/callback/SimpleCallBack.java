/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.callback.SimpleCallBack: a CallBack that needs only
 * onError and onSuccess.
 */
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
