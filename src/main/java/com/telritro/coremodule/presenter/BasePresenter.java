package com.telritro.coremodule.presenter;

import android.content.Context;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds the view it was created for and the subscriptions of its requests, so
 * that detachView can cancel whatever is still running when the screen goes away.
 */
public abstract class BasePresenter<V extends IBaseView> implements IPresenter {

    protected Context mContext;
    protected V mView;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(Context context, V view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * 保存请求的订阅，detachView时统一取消
     */
    protected void addSubscribe(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 取消所有订阅
     */
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    @Override
    public void detachView() {
        // Requests are cancelled first, so no callback reaches the view after it is dropped.
        unSubscribe();
        mView = null;
    }
}
