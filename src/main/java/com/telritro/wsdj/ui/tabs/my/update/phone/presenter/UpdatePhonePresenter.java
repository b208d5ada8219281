/*
 * Runs the four phone-change requests for a view that implements InUpdatePhoneView, through one
 * ZxServerManager per presenter. Each method follows the same path: return silently when no
 * network is available, show the view's loading state, and subscribe to the request through
 * addSubscribe. It then closes the loading state on completion or error and hands a successful
 * body to the matching view callback. The code-sending methods check only the HTTP status, while
 * the update methods also need the body's own code to be 200 before reporting success.
 */
package com.telritro.wsdj.ui.tabs.my.update.phone.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Subscriber;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.InUpdatePhoneView> implements UpdatePhoneContract.InUpdatePhonePresenter {
   /**
    * Created once in the constructor and shared by all four requests.
    */
   private ZxServerManager zxServierManager;


    public UpdatePhonePresenter(Context context, UpdatePhoneContract.InUpdatePhoneView view) {
        super(context, view);
        zxServierManager = new ZxServerManager();
    }


    @Override
    public void sendPhoneCodeWithoutEnt(String uid, String mobile) {

        // With no network the call returns before showLoading, so the view gets neither a loading
        // state nor any callback.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return;
        }

        mView.showLoading();
        // The Subscription is handed to BasePresenter's addSubscribe rather than dropped.
        addSubscribe(zxServierManager.sendPhoneCodeWithoutEnt(uid, mobile)
                .subscribe(new Subscriber<Response<BaseBean<Object>>>() {
                    @Override
                    public void onCompleted() {

                        // An observable ends with either onCompleted or onError, so closing the
                        // loading state in both covers every finished request.
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // Errors are only turned into a message and logged; the view receives no
                        // callback, so it must not wait for one.
                        ExceptionUtil.ResponseThrowable responseThrowable =
                                ExceptionUtil.handleException(e);
                        Logger.d("onError " + responseThrowable.message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<Object>> baseBeanResponse) {

                        // Only the HTTP status is checked here. The body is passed on whatever its
                        // own code is, and a null body on a 200 reaches no callback.
                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null){
                                mView.getPhoneCodeWithoutEnt(baseBeanResponse.body());
                            }
                        }else {
                            // For a non-200 HTTP status the toast shows the response's HTTP reason
                            // phrase.
                            ToastUtils.showShort(baseBeanResponse.message());
                        }
                    }
                }));
    }

    @Override
    public void UpdatePhoneWithoutEnt(String uid, String new_mobile, String code) {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return;
        }

        // The loading state is shown only after the network check passes, so each showLoading here
        // pairs with one closeLoading below.
        mView.showLoading();
        addSubscribe(zxServierManager.UpdatePhoneWithoutEnt(uid, new_mobile, code)
                .subscribe(new Subscriber<Response<BaseBean<Object>>>() {
                    @Override
                    public void onCompleted() {

                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable responseThrowable =
                                ExceptionUtil.handleException(e);
                        Logger.d("onError " + responseThrowable.message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<Object>> baseBeanResponse) {

                        // Unlike the code-sending path, success needs both HTTP 200 and a body
                        // code of 200. For example, HTTP 200 with body code 500 toasts the body's
                        // msg, while a non-200 HTTP status shows nothing.
                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null){
                                if (baseBeanResponse.body().getCode() == 200) {
                                    mView.getUpdateResultWithoutEnt(baseBeanResponse.body());
                                }else {
                                    ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void sendPhoneCodeWithEnt(String uid, String mobile)  {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return;
        }

        mView.showLoading();
        // Same flow as sendPhoneCodeWithoutEnt, calling the manager's enterprise variant.
        addSubscribe(zxServierManager.sendPhoneCodeWithtEnt(uid, mobile)
                .subscribe(new Subscriber<Response<BaseBean<Object>>>() {
                    @Override
                    public void onCompleted() {

                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable responseThrowable =
                                ExceptionUtil.handleException(e);
                        Logger.d("onError " + responseThrowable.message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<Object>> baseBeanResponse) {

                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null){
                                mView.getPhoneCodeWithEnt(baseBeanResponse.body());
                            }
                        }else {
                            ToastUtils.showShort(baseBeanResponse.message());
                        }
                    }
                }));
    }



    @Override
    public void UpdatePhoneWithEnt(String uid, String new_mobile, String code, String enterpriseId) {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())){
            return;
        }

        mView.showLoading();
        // Same flow as UpdatePhoneWithoutEnt, with enterpriseId passed through to the request.
        addSubscribe(zxServierManager.UpdatePhoneWithEnt(uid, new_mobile, code, enterpriseId)
                .subscribe(new Subscriber<Response<BaseBean<Object>>>() {
                    @Override
                    public void onCompleted() {

                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable responseThrowable =
                                ExceptionUtil.handleException(e);
                        Logger.d("onError " + responseThrowable.message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<Object>> baseBeanResponse) {

                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null){
                                if (baseBeanResponse.body().getCode() == 200) {
                                    mView.getUpdateResultWithEnt(baseBeanResponse.body());
                                }else {
                                    ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                }
                            }
                        }
                    }
                }));
    }
}
