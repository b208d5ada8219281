/*
 * Sends a message search through ZxMsgServerManager and passes successful results to the view.
 * With no network, no request is made. Otherwise the view's loading state is shown and the
 * subscription is registered with the base presenter. Each response is checked first on its HTTP
 * status and then on the body's own code. Only when both are 200 does it reach getSearchMessage.
 * Other outcomes produce a toast, and errors are only logged.
 */
package com.telritro.wsdj.search.conversation.detail.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Subscriber;

public class SearchDetailPresenter extends BasePresenter<SearchDetailContract.View> implements SearchDetailContract.Presenter {
    private Context context;
    private ZxMsgServerManager zxServerManager;
    public SearchDetailPresenter(Context context, SearchDetailContract.View baseView) {
        super(context, baseView);
        this.context = context;
        zxServerManager = new ZxMsgServerManager();
    }

    @Override
    public void searchMessage(String conId, String sessiontype, String query, String type, String userId, String start, String end, String isAI) {
        // With no network, loading is closed and nothing is sent or shown to the user.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // addSubscribe registers the subscription with BasePresenter. All eight arguments are
        // forwarded unchanged.
        addSubscribe(zxServerManager.searchMessage(conId, sessiontype, query, type, userId, start,end, isAI).subscribe(new Subscriber<Response<BaseBean>>() {

            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Errors end the loading state and are logged through ExceptionUtil; the view gets
                // no callback.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                // HTTP 200 with a null body is ignored silently. A body code other than 200 toasts
                // the body's message. A non-200 HTTP status toasts the response's status message.
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {
                        if (baseBeanResponse.body().getCode() == 200) {
                            mView.getSearchMessage(baseBeanResponse.body());
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(baseBeanResponse.message());
                }
            }
        }));
    }
}
