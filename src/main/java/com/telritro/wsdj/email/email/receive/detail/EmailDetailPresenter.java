/*
 * Fetches one received email's detail and reports back to the view. The request comes from the
 * manager's Rx call, and its subscription is handed to addSubscribe. Loading is shown before the
 * request and closed when it completes or fails. Only a 200 response with a non-null body reaches
 * getDetailResult.
 */
package com.telritro.wsdj.email.email.receive.detail;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.email.ZxServerEmailManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Subscriber;

public class EmailDetailPresenter extends BasePresenter<EmailDetailContract.View> implements EmailDetailContract.Presenter{

    /**
     * Created once in the constructor and reused for every readReceiveEmail call.
     */
    private ZxServerEmailManager zxServerEmailManager;

    public EmailDetailPresenter(Context context, EmailDetailContract.View mView) {
        super(context, mView);
        zxServerEmailManager = new ZxServerEmailManager();
    }

    @Override
    public void readReceiveEmail(String id) {
        // With no network the request is skipped, and the presenter closes loading without
        // showing it.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // The request starts when subscribe is called here; the returned subscription is
        // registered through addSubscribe.
        addSubscribe(zxServerEmailManager.readReceiveEmail(id).subscribe(new Subscriber<Response<Object>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // The exception is mapped through ExceptionUtil into a user-facing message, which
                // is both logged and toasted.
                String message = ExceptionUtil.handleException(e).message;
                Logger.d("onError "+message);
                ToastUtils.showShort(message);
            }

            @Override
            public void onNext(Response<Object> objectResponse) {
                // Non-200 codes and null bodies are dropped silently: the view gets no result,
                // though onCompleted still closes loading.
                if(objectResponse.code()==200){
                    if(objectResponse.body()!=null){
                        mView.getDetailResult(objectResponse.body());
                    }
                }
            }
        }));
    }
}
