package com.ralverex.base.http.download;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a download's stream events to its ProgressCallBack.
 */
public class DownLoadSubscriber<T> extends DisposableObserver<T> {
    private final ProgressCallBack fileCallBack;

    public DownLoadSubscriber(ProgressCallBack fileCallBack) {
        this.fileCallBack = fileCallBack;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fileCallBack != null) {
            fileCallBack.onStart();
        }
    }

    @Override
    public void onComplete() {
        if (fileCallBack != null) {
            fileCallBack.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (fileCallBack != null) {
            fileCallBack.onError(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        if (fileCallBack != null) {
            fileCallBack.onSuccess(t);
        }
    }
}
