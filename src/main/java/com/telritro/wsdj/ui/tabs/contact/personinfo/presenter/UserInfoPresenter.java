/*
 * Carries out the person-info requests named in UserInfoContract over Rx observables and reports
 * the results back to the view. Each public method follows the same path: return quietly when the
 * network is unavailable, call showLoading, subscribe to the server call, and hand the
 * subscription to addSubscribe from the base presenter. A response reaches the view only when both
 * the HTTP status and the code inside the body are 200. When the body is present but its code is
 * not 200, a toast is shown instead. onCompleted or onError closes the loading state.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    /**
     * Created once per presenter and used only by updateUserInfo; the other two requests build a
     * fresh ZxUserresourceServerManager on each call.
     */
    private ZxMsgServerManager zxServierManager;

    public UserInfoPresenter(Context context, UserInfoContract.View mView) {
        super(context, mView);
        zxServierManager = new ZxMsgServerManager();
    }

    @Override
    public void getUserInfoBase(String userID) {
        // With no network the method returns before showLoading, so the view gets neither a
        // loading state nor any callback.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) return;
        mView.showLoading();
        ZxUserresourceServerManager manager = new ZxUserresourceServerManager();
        Observable observable = manager.queryUserInfo( userID);
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean<UserData>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Errors are only logged after ExceptionUtil turns them into a ResponseThrowable;
                // beyond closing the loading state, the view is not told.
                ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                Logger.d("onError " + responseThrowable.message);
            }

            @Override
            public void onNext(Response<BaseBean<UserData>> responseBodyResponse) {
                // Nested checks: HTTP status 200, then a non-null body, then body code 200. A
                // non-200 HTTP status or a null body falls through with no toast and no view call,
                // so only onCompleted then closes the loading state.
                if (responseBodyResponse.code() == 200) {
                    if (responseBodyResponse.body() != null) {
                        if (responseBodyResponse.body().getCode() == 200) {
                            BaseBean userRoute = responseBodyResponse.body();
                            mView.getUserInfoBase(userRoute);
                        } else {
                            ToastUtils.showShort(responseBodyResponse.body().getMsg());
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void deleteUser(String id) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) return;
        if(mView!=null){
            mView.showLoading();

        }

        ZxUserresourceServerManager manager = new ZxUserresourceServerManager();
        // The id is passed straight to userDelete, and success is reported through
        // deleteUserSucceed with the response body.
        Observable observable = manager.userDelete( id);
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                Logger.d("onError " + responseThrowable.message);
            }

            @Override
            public void onNext(Response<BaseBean> responseBodyResponse) {
                if (responseBodyResponse.code() == 200) {
                    if (responseBodyResponse.body() != null) {
                        if (responseBodyResponse.body().getCode() == 200) {
                            mView.deleteUserSucceed(responseBodyResponse.body());
                        } else {
                            ToastUtils.showShort(responseBodyResponse.body().getMsg());
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void updateUserInfo(UserData userData) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) return;

        mView.showLoading();
        // Sends the whole UserData object through the message server manager, not the
        // user-resource manager used by the methods above.
        Observable observable = zxServierManager.updateUserInfo(userData);
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
                Logger.d("uploadHeader onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Logger.d("uploadHeader onError");
                mView.closeLoading();
                ExceptionUtil.ResponseThrowable responseThrowable = ExceptionUtil.handleException(e);
                Logger.d("onError " + responseThrowable.message);
                // Here a failure is also shown to the user, with the ResponseThrowable message
                // appended to the fixed text.
                ToastUtils.showShort("上传头像失败" + responseThrowable.message);
            }

            @Override
            public void onNext(Response<BaseBean> base) {
                Logger.d("uploadHeader onNext");
                if (base.code() == 200) {
                    if (base.body() != null) {
                        if (base.body().getCode() == 200) {
                            mView.updateUser(base.body());
                        } else {
                            // A body code other than 200 shows only the fixed text, not the
                            // server's message.
                            ToastUtils.showShort("上传头像失败");
                        }
                    }
                }
            }
        }));
    }
}
