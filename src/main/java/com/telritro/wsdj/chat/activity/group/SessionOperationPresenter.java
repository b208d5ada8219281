/*
 * Sends group-session operations to the message server and reports the results to the attached
 * view: leaving a group, dismissing one, adding members and fetching a contact's basic info. Each
 * public method first checks the network and returns silently when offline. It then shows loading,
 * subscribes to a request from ZxMsgServerManager and registers that subscription through
 * addSubscribe. Every subscriber closes loading on completion and on error, so each showLoading
 * has a matching closeLoading. A view callback fires only on HTTP 200 with a non-null body.
 */
package com.telritro.wsdj.chat.activity.group;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.conversation.ImSessionMemberEntity;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class SessionOperationPresenter extends BasePresenter<GroupChatView.IPosSessionView> implements GroupChatView.IPosSessionPresenter {

    /**
     * A single client is created per presenter and reused for all four requests.
     */
    private ZxMsgServerManager zxServierManager;

    public SessionOperationPresenter(Context context, GroupChatView.IPosSessionView view) {
        super(context, view);
        zxServierManager = new ZxMsgServerManager();
    }

    @Override
    public void exitGroupChat(String imId, String userId) {
        // An offline call returns before showLoading, so the view gets no loading indicator and no
        // callback at all.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.exitGroupChat(imId, userId).subscribe(new Subscriber<Response<BaseBean>>() {

            @Override
            public void onCompleted() {
                mView.closeLoading();
            }
            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
            }
            @Override
            public void onNext(Response<BaseBean> response) {
                // Success is checked at two levels, first the HTTP status of the Retrofit Response
                // and then the BaseBean code. For example, HTTP 200 with body code 500 shows the
                // body's message as a toast and skips getExitGroupChat. HTTP 500 produces nothing.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.getExitGroupChat(response.body());
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }
        }));
    }

    @Override
    public void addMember(List<ImSessionMemberEntity> model) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // The full member list is logged as JSON before it is sent.
        LogUtils.d("1.4-添加的新成员信息: = 添加人员 " + JsonUtil.toJson(model));
        mView.showLoading();
        addSubscribe(zxServierManager.addMemberList(model).subscribe(new Subscriber<Response<BaseBean>>() {

            @Override
            public void onCompleted() {
                mView.closeLoading();
            }
            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
            }

            @Override
            public void onNext(Response<BaseBean> response) {
                // Unlike the other calls, this one never checks the body's own code. Any non-null
                // body with HTTP 200 goes to getAddMember, while a non-200 status shows a fixed
                // failure toast.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        mView.getAddMember(response.body());
                    }
                } else {
                    ToastUtils.showShort("添加失败！");
                }
            }
        }));
    }

    @Override
    public void dismissGroupChat(String session_id, String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.dismissGroupChat(session_id, userId).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }
            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
            }

            @Override
            public void onNext(Response<BaseBean> response) {
                // This uses the same two-step check as exitGroupChat, so only an inner code of 200
                // reaches getDismissGroupChat.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.getDismissGroupChat(response.body());
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }

        }));
    }

    @Override
    public void getContactPersonInfo(String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.getUserInfoBase(userId).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }
            @Override
            public void onError(Throwable throwable) {
                mView.closeLoading();
                // Only this request logs its error. The throwable is first turned into a message
                // through ExceptionUtil.handleException.
                Logger.d("onError " + ExceptionUtil.handleException(throwable).message);
            }

            @Override
            public void onNext(Response<BaseBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.returnContactPersonInfo(response.body());
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }
        }));
    }
}
