/*
 * Fetches one sent email by id through ZxServerEmailManager and reports the result to an
 * EmailDetailContract.View. readSendEmail returns silently when the network is unavailable;
 * otherwise it calls showLoading and subscribes. The subscription is registered with the base
 * presenter's addSubscribe. The view receives getDetailResult only for an HTTP 200 reply with a
 * non-null body.
 */
package com.telritro.wsdj.email.email.send.detail;

import android.content.Context;
import android.widget.Toast;

import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.email.ZxServerEmailManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Subscriber;

public class EmailDetailPresenter extends BasePresenter<EmailDetailContract.View>
    implements EmailDetailContract.Presenter {

  private ZxServerEmailManager zxServerEmailManager;

  public EmailDetailPresenter(Context context, EmailDetailContract.View view) {
    super(context, view);
    zxServerEmailManager = new ZxServerEmailManager();
  }

  @Override
  public void readSendEmail(String id) {
    // When offline, nothing is requested and the view gets no loading, result or message callback.
    boolean networkAvailable = NetWorkUtils.isNetworkAvailable(App.getApp());
    if (!networkAvailable) {
      return;
    }
    mView.showLoading();
    // The subscription is handed to addSubscribe, so it is tracked together with the presenter's
    // other subscriptions.
    addSubscribe(zxServerEmailManager.readSendEmail(id)
        .subscribe(new Subscriber<Response<Object>>() {
          @Override
          public void onCompleted() {
            mView.closeLoading();
          }

          @Override
          public void onError(Throwable throwable) {
            // Errors are logged and shown to the user. The view gets closeLoading but no result.
            mView.closeLoading();
            String message = ExceptionUtil.handleException(throwable).message;
            Logger.d("onError " + message);
            Toast.makeText(App.getApp(), message, Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onNext(Response<Object> result) {
            // Any other reply, such as a 200 with a null body or a 404, is dropped without a
            // message, and the view only sees closeLoading when the stream completes.
            if (result.code() == 200 && null != result.body()) {
              mView.getDetailResult(result.body());
            }

          }
        })
    );
  }
}
