/*
 * Sends the phone-binding screen's network requests and reports the outcomes to the view held as
 * mView by BasePresenter. Each method follows one pattern. It returns at once when no network is
 * available, then subscribes to an observable from a server manager. A result counts as success
 * only with HTTP 200, a non-null body and a body code of 200, and only then is the body passed to
 * the matching view callback. A 200 response whose body code is anything else shows the body's
 * message as a toast, and errors are only logged.
 */
package com.telritro.wsdj.ui.tabs.my.setting.binding_phone;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.setting.ThirdAccountBean;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class BindingPhonePresenter extends BasePresenter<BindingPhoneContact.BindingPhoneView> implements BindingPhoneContact.BindingPhonePresenter{


    /**
     * Built once in the constructor and reused by the four code and phone requests;
     * requestThirdAccount uses a different manager.
     */
    private ZxServerManager zxServerManager;

    public BindingPhonePresenter(Context context, BindingPhoneContact.BindingPhoneView baseView) {
        super(context, baseView);
        zxServerManager = new ZxServerManager();

    }

    @Override
    public void requestThirdAccount(String entCode, String uid, String accountType, String bindStatus) {
        // With no network the method returns without any view callback, closeLoading included, and
        // without a toast.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }

        // A new user-resource manager is created on each call instead of being kept in a field.
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        rx.Observable<Response<BaseBean<List<ThirdAccountBean>>>> observable = zxUserresourceServerManager.requestThirdAccount(entCode, uid, accountType, bindStatus);
        observable.subscribe(new Subscriber<Response<BaseBean<List<ThirdAccountBean>>>>() {
            @Override
            public void onCompleted() {
                // closeLoading is called from onNext, onCompleted and onError, so the view is told
                // loading ended whichever way the stream finishes.
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // handleException turns the throwable into an object whose message is logged at
                // debug level; the view gets no error callback.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<ThirdAccountBean>>> baseResultBeanResponse) {
                mView.closeLoading();
                // Both levels must be 200: HTTP 200 with body code 200 reaches getThirdAccount,
                // HTTP 200 with body code 401 toasts the body's msg, and HTTP 500 or a null body
                // does nothing beyond closeLoading.
                if (baseResultBeanResponse.code() == 200 && baseResultBeanResponse.body() != null) {
                    if (baseResultBeanResponse.body().getCode() == 200) {
                        mView.getThirdAccount(baseResultBeanResponse.body());
                    } else {
                        ToastUtils.showShort(baseResultBeanResponse.body().getMsg());

                    }
                }
            }
        });
    }

    @Override
    public void getCodeToBindingPhone(String telephone) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // Same flow as requestThirdAccount, but a success goes to getCodeToBindingPhone on the
        // view.
        rx.Observable<Response<BaseBean>> observable = zxServerManager.getCodeToBindingPhone(telephone);
        observable.subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> baseResultBeanResponse) {
                mView.closeLoading();
                if (baseResultBeanResponse.code() == 200 && baseResultBeanResponse.body() != null) {
                    if (baseResultBeanResponse.body().getCode() == 200) {
                        // The view receives the whole body; any code it contains is read by the
                        // view, not here.
                        mView.getCodeToBindingPhone(baseResultBeanResponse.body());
                    } else {
                        ToastUtils.showShort(baseResultBeanResponse.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void requestToBindingPhone(ToBindingPhoneBean toBindingPhoneBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // The ToBindingPhoneBean is passed unchanged to the server manager; nothing here checks
        // its fields.
        rx.Observable<Response<BaseBean>> observable = zxServerManager.requestToBindingPhone(toBindingPhoneBean);
        observable.subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> baseResultBeanResponse) {
                mView.closeLoading();
                if (baseResultBeanResponse.code() == 200 && baseResultBeanResponse.body() != null) {
                    if (baseResultBeanResponse.body().getCode() == 200) {
                        // A success is reported through requestToBindingPhoneResult; business
                        // failures only raise a toast.
                        mView.requestToBindingPhoneResult(baseResultBeanResponse.body());
                    } else {
                        ToastUtils.showShort(baseResultBeanResponse.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getCodeToUpdatePhone(String telephone) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // Same pattern as getCodeToBindingPhone, but it calls the update endpoint and reports to
        // getCodeToUpdatePhone.
        rx.Observable<Response<BaseBean>> observable = zxServerManager.getCodeToUpdatePhone(telephone);
        observable.subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> baseResultBeanResponse) {
                mView.closeLoading();
                if (baseResultBeanResponse.code() == 200 && baseResultBeanResponse.body() != null) {
                    if (baseResultBeanResponse.body().getCode() == 200) {
                        mView.getCodeToUpdatePhone(baseResultBeanResponse.body());
                    } else {
                        // A body code other than 200 shows the server's msg, so its text is
                        // whatever the server sent.
                        ToastUtils.showShort(baseResultBeanResponse.body().getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void requestToUpdatePhone(String phonenumber, String verificationCode) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // The number and verification code are sent as given; neither is checked for empty or null
        // values here.
        rx.Observable<Response<BaseBean>> observable = zxServerManager.requestToUpdatePhone(phonenumber, verificationCode);
        observable.subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> baseResultBeanResponse) {
                mView.closeLoading();
                if (baseResultBeanResponse.code() == 200 && baseResultBeanResponse.body() != null) {
                    if (baseResultBeanResponse.body().getCode() == 200) {
                        // Reaches requestToUpdatePhoneResult only when both the HTTP status and
                        // the body code are 200.
                        mView.requestToUpdatePhoneResult(baseResultBeanResponse.body());
                    } else {
                        ToastUtils.showShort(baseResultBeanResponse.body().getMsg());
                    }
                }
            }
        });
    }
}
