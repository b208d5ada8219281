/*
 * Holds observable user and enterprise-member data and fills it from the user-resource server.
 * Each request method builds a fresh ZxUserresourceServerManager and subscribes to its observable.
 * A successful reply is pushed into an event field, and screens observe that field through the
 * getters. Failures are only logged, so observers see no new value.
 */
package com.telritro.wsdj.ui.tabs;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.model.user.UserData;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.staff_management.Model.EntUserInfoBean;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.utils.GsonUtil;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class CommonInfoViewModel extends BaseViewModel {
    /**
     * Set by requestEnterUserInfoByEntIdAndUserId after a successful reply; if the server's data
     * is null, that null is passed on as it is.
     */
    SingleLiveEvent<EntUserInfoBean> entUserInfoBean = new SingleLiveEvent<>();
    /**
     * Set by requestUserData after a successful reply.
     */
    SingleLiveEvent<UserData> userData = new SingleLiveEvent<>();
    SingleLiveEvent<List<QyUnReadMsgCountBean>> unreadLists = new SingleLiveEvent<>();

    public CommonInfoViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The getters return the same instance the requests update, typed as MutableLiveData, so an
     * observer registered here receives each later setValue.
     */
    public MutableLiveData<EntUserInfoBean> getEntUserInfoBean() {
        return entUserInfoBean;
    }

    public MutableLiveData<UserData> getUserData() {
        return userData;
    }

    public MutableLiveData<List<QyUnReadMsgCountBean>> getUnreadLists() {
        return unreadLists;
    }

    /**
     * 企业内容拉取
     */
    public void requestEnterUserInfoByEntIdAndUserId(String userId, String entId, String tag) {
        // A new manager is made for each call, and userId, entId and tag are handed to the server
        // request unchanged.
        ZxUserresourceServerManager zXUserresourceServierManager = new ZxUserresourceServerManager();
        zXUserresourceServierManager.requestEnterUserInfoByEntIdAndUserId(userId, entId, tag)
                .subscribe(new Subscriber<Response<BaseBean<EntUserInfoBean>>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is set, so observers keep the last value they
                        // received; ExceptionUtil turns the throwable into a readable message for
                        // the log.
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<EntUserInfoBean>> response) {
                        // The whole body is logged as JSON before any check, so error replies also
                        // show up in the log.
                        LogUtils.d("requestEnterUserInfoByEntIdAndUserId  onNext json " + GsonUtil.GsonString(response.body()));
                        // Both the HTTP status and the body's own code must be 200. For example,
                        // HTTP 200 with body code 401 sets nothing. The null check runs before
                        // getCode, so a missing body cannot throw here.
                        if (response.code() == 200 && response.body() != null && response.body().getCode() == 200) {
                            // setValue is LiveData's main-thread setter, so this relies on the
                            // manager's observable delivering onNext on the main thread.
                            entUserInfoBean.setValue(response.body().getData());
                        }
                    }

                });
    }

    //获取用户信息
    public void requestUserData(String token) {

        ZxUserresourceServerManager zXUserresourceServierManager = new ZxUserresourceServerManager();
        zXUserresourceServierManager.queryUserInfo(token)
                .subscribe(new Subscriber<Response<BaseBean<UserData>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<UserData>> response) {

                        // Same two-level check as the enterprise request: HTTP 200 and a non-null
                        // body, then body code 200.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                userData.setValue(response.body().getData());

                            }
                        }
                    }
                });

    }
}
