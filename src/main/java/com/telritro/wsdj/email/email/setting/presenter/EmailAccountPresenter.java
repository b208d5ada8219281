/*
 * Sends mail-account requests to the server through one ZxServerEmailManager and hands each
 * successful response body back to the View. Every public method follows one pattern: check the
 * network, show the loading indicator, subscribe to the manager's observable, and register the
 * subscription with addSubscribe. The subscriber closes the loading indicator on completion or on
 * error. It forwards the body to the matching View callback only for an HTTP 200 reply with a
 * non-null body. Failures are only logged, so the View gets no error callback.
 */
package com.telritro.wsdj.email.email.setting.presenter;

import android.content.Context;

import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.email.account.EmailSaveBean;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.email.ZxServerEmailManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Subscriber;

public class EmailAccountPresenter extends BasePresenter<EmailAccountContract.View> implements EmailAccountContract.Presenter {
    /**
     * Created once in the constructor and shared by all four requests.
     */
    private ZxServerEmailManager zxServerEmailManager;

    public EmailAccountPresenter(Context context, EmailAccountContract.View view) {
        super(context, view);
        zxServerEmailManager = new ZxServerEmailManager();
    }

    @Override
    public void save(String emailName, String emailCode, String emailUserName) {
        // With no network the method returns before showLoading, so no loading indicator is opened
        // and no View callback ever fires.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // An Rx stream ends with either onCompleted or onError, which is why both handlers call
        // closeLoading.
        addSubscribe(zxServerEmailManager.save(emailName, emailCode, emailUserName).subscribe(new Subscriber<Response<Object>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
                Logger.d("EmailAccountPresenter onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("EmailAccountPresenter onError");
                mView.closeLoading();
                // ExceptionUtil turns the throwable into an object whose message is only logged;
                // unlike send and reSend in EmailPresenter, no toast is shown.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response response) {
                Logger.d("EmailAccountPresenter onNext");
                // Any other status, even another success code such as 201, or an empty body is
                // dropped without a View call, though the loading indicator is still closed when
                // the stream ends.
                if (response.code() == 200 && response.body() != null)
                    mView.getSaveResult(response.body());
            }
        }));

    }

    @Override
    public void save(EmailSaveBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // Same flow as the three-string save, but the whole EmailSaveBean goes to the manager as
        // one argument.
        addSubscribe(zxServerEmailManager.save(bean).subscribe(new Subscriber<Response<Object>>() {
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
                    mView.getSaveResult(response.body());
            }
        }));
    }


    @Override
    public void queryEmailAccountList() {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerEmailManager.queryEmailAccountList().subscribe(new Subscriber<Response<Object>>() {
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
                // The list body is passed on untyped, so parsing it is left to the View.
                if (response.code() == 200 && response.body() != null)
                    mView.getEmailAccountList(response.body());
            }
        }));
    }

    @Override
    public void deleteEmailAccount(String tagId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // tagId goes to the manager unchanged; no check for null or empty happens here.
        addSubscribe(zxServerEmailManager.deleteEmailAccount(tagId).subscribe(new Subscriber<Response<Object>>() {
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
                    mView.getDeleteEmailResult(response.body());
            }
        }));
    }

}
