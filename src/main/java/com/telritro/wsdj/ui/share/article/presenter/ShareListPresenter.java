/*
 * Sends the share list screen's requests through a ZxMsgServerManager and hands accepted replies
 * back to the view. Each request method checks the network first, then shows the loading state. It
 * then subscribes to the returned Observable and registers the subscription with addSubscribe.
 * Completion and errors both close the loading state. A reply passes only when the HTTP status is
 * 200 and the body is present, and for two of the calls the body's own code must also be 200;
 * otherwise a toast shows a message.
 */
package com.telritro.wsdj.ui.share.article.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.share.ShareListBean;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class ShareListPresenter extends BasePresenter<ShareListContract.View> implements ShareListContract.Presenter {
    /**
     * Created once in the constructor and shared by every request method.
     */
    private ZxMsgServerManager zxServerManager;


    public ShareListPresenter(Context context, ShareListContract.View view) {
        super(context, view);
        zxServerManager = new ZxMsgServerManager();
    }

    @Override
    public void getShareList() {
        // With no network the request is skipped, apart from closing the loading state, so the
        // view gets no callback and no message.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        Observable<Response<BaseBean>> observable = zxServerManager.getShareList();
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged after mapping through ExceptionUtil; the user sees no
                // toast and the view gets no callback.
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBean) {
                // There are two levels of status: the HTTP code of the Response and the code
                // inside the body. For example, HTTP 200 with a body code of 500 toasts the body's
                // message, while HTTP 404 toasts the HTTP reason phrase.
                if (baseBean.code() == 200) {
                    // A 200 reply with no body ends silently, with neither a callback nor a toast.
                    if (null != baseBean.body()) {
                        if (baseBean.body().getCode() == 200) {
                            mView.getShareList(baseBean.body());
                        } else {
                            // The toast shows the message from the body, not the HTTP reason
                            // phrase from the Response.
                            ToastUtils.showShort(baseBean.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(baseBean.message());

                }
            }
        }));
    }

    @Override
    public void getShareListById(String id) {

    }

    @Override
    public void createShare(ShareListBean data) {//生成分享记录
        // Same flow as getShareList, but a successful reply goes to createShareResult.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        Observable<Response<BaseBean>> observable = zxServerManager.createShare(data);
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBean) {
                if (baseBean.code() == 200) {
                    if (null != baseBean.body()) {
                        if (baseBean.body().getCode() == 200) {
                            mView.createShareResult(baseBean.body());
                        } else {
                            ToastUtils.showShort(baseBean.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(baseBean.message());

                }
            }
        }));
    }

    @Override
    public void getShareListByUrl(ShareListBean data) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        Observable<Response<BaseBean>> observable = zxServerManager.getShareListByUrl(data);
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBean) {
                // Unlike the other calls, the body's own code is not checked here, so the view
                // receives any non-null body whatever that code is.
                if (baseBean.code() == 200) {
                    if (null != baseBean.body()) {
                        mView.getShareListByUrl(baseBean.body());
                    }
                } else {
                    ToastUtils.showShort(baseBean.message());

                }
            }
        }));
    }
}
