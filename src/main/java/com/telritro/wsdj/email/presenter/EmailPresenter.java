/*
 * Sends mail, resends by tagId, and loads two lists with paging arguments, each through one
 * ZxServerEmailManager, and returns successful response bodies to the View. Every method with a
 * body checks the network, shows the loading indicator, subscribes to the manager's observable and
 * registers the subscription with addSubscribe. Either terminal callback closes the indicator.
 * Only an HTTP 200 reply with a non-null body reaches the View. send and reSend show a failure
 * message to the user as a toast, while the two list loads only log it.
 */
package com.telritro.wsdj.email.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.email.edit.EmailSendBean;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.email.ZxServerEmailManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Subscriber;

public class EmailPresenter extends BasePresenter<EmailContract.View> implements EmailContract.Presenter {
    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private ZxServerEmailManager zxServerEmailManager;

    public EmailPresenter(Context context, EmailContract.View view) {
        super(context, view);
        zxServerEmailManager = new ZxServerEmailManager();
    }

    @Override
    public void email_sync() {

    }

    @Override
    public void getConfigId() {

    }

    /**
     * Offline calls return before showLoading and produce no callback; a failed request is shown
     * to the user as a toast.
     */
    @Override
    public void send(EmailSendBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // The bean goes to the manager as given; no field is checked here before the request.
        addSubscribe(zxServerEmailManager.sendEmail(bean)
                .subscribe(new Subscriber<Response<Object>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                        Logger.d("EmailDetailPresenter onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("EmailDetailPresenter onError");
                        mView.closeLoading();
                        // One handleException call yields the text that goes both to the log and
                        // to the toast.
                        String message = ExceptionUtil.handleException(e).message;
                        Logger.d("onError " + message);
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onNext(Response<Object> response) {
                        Logger.d("EmailDetailPresenter onNext");
                        // A reply with another status, say 500, or with no body never reaches
                        // getSendResult, and no toast is shown for it because only onError shows
                        // one.
                        if (response.code() == 200 && response.body() != null)
                            mView.getSendResult(response.body());
                    }
                }));
    }

    @Override
    public void reSend(String tagId) {
        // Same offline rule as send: no loading indicator and no callback when the network is
        // down.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // Unlike send, this subscriber logs nothing on completion or on reply, only the error
        // message in onError.
        addSubscribe(zxServerEmailManager.reSendEmail(tagId).subscribe(new Subscriber<Response<Object>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                String message = ExceptionUtil.handleException(e).message;
                Logger.d("onError " + message);
                ToastUtils.showShort(message);
            }

            @Override
            public void onNext(Response<Object> response) {
                if (response.code() == 200 && response.body() != null)
                    mView.getReSendResult(response.body());
            }
        }));
    }

    @Override
    public void getEmailList(int pageNo,int pageSize,String keyword) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // pageNo, pageSize and keyword pass to the manager unchanged; no range check is made, so a
        // zero or negative page value goes to the server as is.
        addSubscribe(zxServerEmailManager.getEmailList(pageNo,pageSize,keyword).subscribe(new Subscriber<Response<Object>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
                Logger.d("EmailAccountPresenter onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("EmailAccountPresenter onError");
                mView.closeLoading();
                // A failed list load is only logged: the View receives no callback and the user
                // sees no message.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response response) {
                Logger.d("EmailAccountPresenter onNext");
                if (response.code() == 200 && response.body() != null)
                    mView.getEmailList(response.body());
            }
        }));
    }

    @Override
    public void getReceiveList(int pageNo,int pageSize,String keyword) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // Same request shape as getEmailList, but the result goes to getReceiveList.
        addSubscribe(zxServerEmailManager.getReceiveList(pageNo,pageSize,keyword).subscribe(new Subscriber<Response<Object>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
                Logger.d("EmailAccountPresenter onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("EmailAccountPresenter onError");
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response response) {
                Logger.d("EmailAccountPresenter onNext");
                if (response.code() == 200 && response.body() != null)
                    mView.getReceiveList(response.body());
            }
        }));
    }
}
