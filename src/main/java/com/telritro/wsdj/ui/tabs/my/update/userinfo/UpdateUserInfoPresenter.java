/*
 * Sends a user-info update to the server and reports the outcome to the view. sendUpdateUserInfo
 * checks connectivity, shows the loading indicator, subscribes to the request built by
 * ZxServerManager and registers the subscription with addSubscribe. The loading indicator is
 * closed on completion or error, and getUpdateUserInfo is called only when both the HTTP status
 * and the body code are 200.
 */
package com.telritro.wsdj.ui.tabs.my.update.userinfo;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.login.TokenInfo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class UpdateUserInfoPresenter extends BasePresenter<UpdateUserInfoContract.InUpdateUserInfoView> implements UpdateUserInfoContract.InUpdateUserInfoPresenter {

    private ZxServerManager zxServierManager = new ZxServerManager();

    public UpdateUserInfoPresenter(Context context, UpdateUserInfoContract.InUpdateUserInfoView view) {
        super(context, view);
    }

    @Override
    public void sendUpdateUserInfo(TokenInfo.UserInfo user, String userAvatar) {
        // With no network the method returns before showing loading, so the view gets no callback
        // at all.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        //弹出进度条
        mView.showLoading();
        Observable<Response<BaseBean<Object>>> observable = zxServierManager.sendUpdateUserInfo(user, userAvatar);
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean<Object>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Errors are only logged after conversion by ExceptionUtil; the view sees nothing
                // beyond the loading indicator closing.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<Object>> response) {
                // Any other HTTP status or a null body produces no view call and no toast; a 200
                // status with a non-200 body code shows the body's message as a toast.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        //成功
                        mView.getUpdateUserInfo(response.body());
                        return;
                    }else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }
        }));
    }
}
