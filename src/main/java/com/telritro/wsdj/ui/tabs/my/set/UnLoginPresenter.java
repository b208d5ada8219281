/*
 * Runs the settings screen's network calls: logout, Wx bind, unbind and bind-status checks by user
 * id, basic user info, the ThirdAccountBean list and an app update check. Each public method first
 * checks connectivity and returns silently when offline. Otherwise it shows the view's loading
 * indicator, subscribes to a request from a server manager and hands the Subscription to
 * addSubscribe. The subscriber closes loading when the request finishes or fails and logs errors.
 * On HTTP 200 it forwards the body to a matching view callback or toasts the server message. Only
 * the update check first fetches a token asynchronously and then sends its request.
 */
package com.telritro.wsdj.ui.tabs.my.set;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.api.ZxApi;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.UpdatepwVo;
import com.telritro.wsdj.model.update.DmxdUpdateVersion;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.RetrofitServiceManager56;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class UnLoginPresenter extends BasePresenter<UnLoginView.IPosUnLoginView> implements UnLoginView.IPosUnLoginPresenter {
    /**
     * Shared by unlogin, bindWx, unBindWx, wxIsBinding and getUserInfoBase, whereas
     * requestThirdAccount builds a fresh ZxUserresourceServerManager on every call.
     */
    private ZxMsgServerManager zxMsgServierManager = new ZxMsgServerManager();
    private ZxServerManager zxServierManager = new ZxServerManager();

    public UnLoginPresenter(Context context, UnLoginView.IPosUnLoginView view) {
        super(context, view);
    }

    @Override
    public void getPersonalDetails(String code) {

    }

    @Override
    public void updatePwd(UpdatepwVo updatepwVo) {

    }

    @Override
    public void unlogin(String shop_id, String number, String contact_number, String token_id, String username) {
        // Returning before showLoading means an offline call opens no loading indicator and
        // produces no view callback or toast.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // Opened once per request and closed by exactly one of onCompleted or onError, since an
        // RxJava 1 Subscriber receives a single terminal event.
        mView.showLoading();

        Subscription subscription = zxMsgServierManager.unlogin(shop_id, number, contact_number, token_id, username)
                .subscribe(new Subscriber<Response<BaseBean>>() {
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
                    public void onNext(Response<BaseBean> response) {
                        // Two status levels are checked: the HTTP code, then the code inside
                        // BaseBean. For example, HTTP 200 with body code 500 toasts the body's msg
                        // and skips exitLogin, HTTP 401 toasts the HTTP reason phrase, and HTTP
                        // 200 with no body only closes loading.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.exitLogin(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                });
        // Every request in this class hands its subscription to the base presenter this way.
        addSubscribe(subscription);
    }

    @Override
    public void bindWx(String unionid, String openid, String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        Subscription subscription = zxMsgServierManager.bindWx(unionid, openid, userId)
                .subscribe(new Subscriber<Response<BaseBean<Object>>>() {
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
                        // Only the HTTP code is checked here, so the body goes to the view with
                        // its BaseBean code unread, and a non-200 reply shows nothing beyond
                        // closing loading.
                        if (response.code() == 200) {
                            mView.bindWx(response.body());
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void unBindWx(String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        Subscription subscription = zxMsgServierManager.unBindWx(userId)
                .subscribe(new Subscriber<Response<BaseBean<Object>>>() {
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
                        // Same single HTTP check as bindWx; the view's unBindWx reads the body's
                        // own code.
                        if (response.code() == 200) {
                            mView.unBindWx(response.body());
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void wxIsBinding(String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        Subscription subscription = zxMsgServierManager.wxIsBinding(userId)
                .subscribe(new Subscriber<Response<BaseBean<Object>>>() {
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
                            // Same single HTTP check; the binding state is left in the body for
                            // the view's wxIsBinding to read.
                            mView.wxIsBinding(response.body());
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getUpdateInfo(String appName) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // Loading opens before the token is fetched, so both onFailure and the inner subscriber's
        // terminal events must close it.
        mView.showLoading();

        // The request is built only inside onSuccess because the token is one of its parameters;
        // if the token fetch fails nothing is sent.
        ConstantUtil.getVersionInfoToken(new ConstantUtil.TokenCallback() {
            @Override
            public void onSuccess(String token) {
                // A separate Retrofit client is built for a fixed base URL, and work is moved onto
                // IO schedulers by applyIoSchedulers. This subscription is passed to
                // addSubscribe.
                Subscription subscription = RetrofitServiceManager56.getInstance("https://www.vendor.example/appinfomgr/").create(ZxApi.class)
                        .checkDmxdAppUpdate(appName, token, "NoAddToken")
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Subscriber<Response<BaseBean<DmxdUpdateVersion>>>() {

                            @Override
                            public void onCompleted() {
                                Logger.d("getUpdateInfo onCompleted");
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                // Unlike the other requests, the error is printed and logged
                                // without passing through ExceptionUtil.
                                e.printStackTrace();
                                Logger.d("getUpdateInfo onError");
                            }

                            @Override
                            public void onNext(Response<BaseBean<DmxdUpdateVersion>> response) {
                                Logger.d("getUpdateInfo onNext");
                                // Both the HTTP code and the body code must be 200 to reach
                                // getDmxdUpdateInfo; a null body or a non-200 HTTP code falls
                                // through silently.
                                if (response.code() == 200 && response.body() != null) {
                                    if (response.body().getCode() == 200) {
                                        mView.getDmxdUpdateInfo(response.body());
                                    } else {
                                        ToastUtils.showShort(response.body().getMsg());
                                    }
                                }
                            }
                        });
                // Registered from inside the token callback, so no subscription exists until the
                // token has arrived.
                addSubscribe(subscription);
            }

            @Override
            public void onFailure(String errorMsg) {
                // Closes the loading opened before the token fetch, since no inner subscriber
                // exists on this path.
                mView.closeLoading();
                Logger.d("getUpdateInfo onFailure " + errorMsg);
            }
        });
    }

    @Override
    public void getUserInfoBase(String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        Subscription subscription = zxMsgServierManager.getUserInfoBase(userId).
                subscribe(new Subscriber<Response<BaseBean>>() {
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
                    public void onNext(Response<BaseBean> response) {
                        // HTTP 200 with body code 200 goes to the view, HTTP 200 with another code
                        // toasts the msg, and any other HTTP code only closes loading.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.getUserInfoBase(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }

                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void requestThirdAccount(String master_id, String master_type, String shopId, String orgCode) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // A new user-resource manager per call; the four arguments pass through in the same order.
        Subscription subscription = new ZxUserresourceServerManager().requestThirdAccount(master_id, master_type, shopId, orgCode).
                subscribe(new Subscriber<Response<BaseBean<List<ThirdAccountBean>>>>() {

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
                    public void onNext(Response<BaseBean<List<ThirdAccountBean>>> response) {
                        // For example, HTTP 200 with body code 200 delivers the account list; HTTP
                        // 200 with body code 403 toasts the msg instead.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.getThirdAccount(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                });
        addSubscribe(subscription);
    }

}
