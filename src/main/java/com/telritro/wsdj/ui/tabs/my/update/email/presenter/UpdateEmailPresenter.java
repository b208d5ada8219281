/*
 * Sends the email-change verification-code and update requests for personal and enterprise
 * accounts, and routes the results back to the view. All four methods follow one pattern: return
 * silently when the network is unavailable, show loading, subscribe to a request observable from
 * the shared ZxServerManager, and pass the subscription to addSubscribe. Loading is closed when
 * the stream completes or fails. A view callback fires only when both the HTTP status and the
 * body's own code are 200; a non-200 body code is shown as a toast with the body's message.
 */
package com.telritro.wsdj.ui.tabs.my.update.email.presenter;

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

public class UpdateEmailPresenter extends BasePresenter<UpdateEmailContract.InUpdateEmailView> implements UpdateEmailContract.InUpdateEmailPresenter {
    /**
     * One manager instance is shared by all four requests made through this presenter.
     */
    private ZxServerManager zxServierManager = new ZxServerManager();

    public UpdateEmailPresenter(Context context, UpdateEmailContract.InUpdateEmailView mView) {
        super(context, mView);
    }

    /**
     * 发送“更换邮箱”验证码（个人）
     */
    @Override
    public void sendEmailCodeWithoutEnt(String email, String token) {
        // The network check runs before showLoading, so a skipped request never opens a loading
        // indicator; the view gets no callback at all in that case.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            //网络异常，不请求数据
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.sendEmailCodeWithoutEnt(email, token).subscribe(new Subscriber<Response<BaseBean<Object>>>() {
            @Override
            public void onCompleted() {
                // Loading is closed in both terminal callbacks because a stream ends with either
                // onCompleted or onError, not both.
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Failures are only logged; the view gets no error callback, so the user just sees
                // loading disappear.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<Object>> response) {
                // Success needs two checks: first the HTTP status, then the code inside the body.
                // For example, HTTP 200 with a body code of 500 shows the body's message as a
                // toast and skips the view callback.
                if (response.code() == 200) {
                    // A null body at HTTP 200 is ignored without any feedback.
                    if (response.body() != null) {
                        if (response.body().getCode() == 200) {
                            mView.getEmailCodeWithoutEnt(response.body());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                }
            }
        }));
    }

    /**
     * 更换邮箱（个人）
     */
    @Override
    public void UpdateEmailWithoutEnt(String newEmail, String emailCode, String oldEmailCode) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            //网络异常，不请求数据
            return;
        }
        mView.showLoading();
        // The arguments are passed to the request unchanged; no input is checked here.
        addSubscribe(zxServierManager.UpdateEmailWithoutEnt(newEmail, emailCode, oldEmailCode).subscribe(new Subscriber<Response<BaseBean<Object>>>() {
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
            public void onNext(Response<BaseBean<Object>> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 200) {
                            mView.getUpdateResultWithoutEnt(response.body());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                }
            }
        }));
    }

    /**
     * 发送“更换邮箱”验证码（企业）
     */
    @Override
    public void sendEmailCodeWithEnt(String email, String entId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            //网络异常，不请求数据
            return;
        }
        mView.showLoading();
        // The enterprise variant sends entId where the personal one sends a token.
        addSubscribe(zxServierManager.sendEmailCodeWithEnt(email, entId).subscribe(new Subscriber<Response<BaseBean<Object>>>() {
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
            public void onNext(Response<BaseBean<Object>> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 200) {
                            mView.getEmailCodeWithEnt(response.body());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                }
            }
        }));
    }

    /**
     * 更换邮箱（企业）
     */
    @Override
    public void UpdateEmailWithEnt(String newEmail, String code, String oldCode, String entId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            //网络异常，不请求数据
            return;
        }
        mView.showLoading();
        // Same flow as the personal update, with the enterprise id added.
        addSubscribe(zxServierManager.UpdateEmailWithEnt(newEmail, code, oldCode, entId).subscribe(new Subscriber<Response<BaseBean<Object>>>() {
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
            public void onNext(Response<BaseBean<Object>> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 200) {
                            mView.getUpdateResultWithEnt(response.body());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                } else {
                    // Only this method reports a non-200 HTTP status, showing the response's
                    // status message as a toast; the other three ignore such responses.
                    ToastUtils.showShort(response.message());
                }
            }
        }));
    }
}
