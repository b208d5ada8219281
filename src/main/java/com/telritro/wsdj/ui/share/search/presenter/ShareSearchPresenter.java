/*
 * Runs a share search for a key and passes the result to the contract's view. shareSearch first
 * checks connectivity, then shows loading and subscribes to the request. The subscription is
 * handed to addSubscribe from BasePresenter. The subscriber closes loading on completion or error.
 * Only a response with HTTP 200, a non-null body and a body code of 200 reaches the view; every
 * other outcome only shows a toast.
 */
package com.telritro.wsdj.ui.share.search.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;

import java.net.HttpURLConnection;

import retrofit2.Response;

import rx.Subscriber;

public class ShareSearchPresenter extends BasePresenter<ShareSearchContract.View> implements ShareSearchContract.Presenter {
    private ZxMsgServerManager zxServerManager=new ZxMsgServerManager();
    public ShareSearchPresenter(Context context, ShareSearchContract.View view) {
        super(context, view);
    }

    @Override
    public void shareSearch(String key) {
        // When offline, the loading indicator is closed and the method returns without a request
        // or a message, so the view gets no callback.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // The subscription is registered through addSubscribe so the base presenter holds it
        // alongside its other subscriptions.
        addSubscribe(zxServerManager.shareSearch(key).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }
            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Failures are logged and the error message is shown to the user.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
                ToastUtils.showShort(ExceptionUtil.handleException(e).message);
            }
            @Override
            public void onNext(Response<BaseBean> response) {

                // There are two status levels: the HTTP status of the transport, then the code
                // inside the body. For example, HTTP 200 with body code 500 toasts the body
                // message.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // An HTTP 200 response with a null body is dropped silently, with no toast and
                    // no view call.
                    if (response.body() != null) {
                        if (response.body().getCode() == 200) {
                            mView.getSearchList(response.body());
                        } else {
                            // When the body code is not 200, the toast shows the message from
                            // the body, not the HTTP status message.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                } else {
                    // For a non-200 HTTP status, the toast shows the HTTP status message.
                    ToastUtils.showShort(response.message());
                }
            }
        }));
    }
}
