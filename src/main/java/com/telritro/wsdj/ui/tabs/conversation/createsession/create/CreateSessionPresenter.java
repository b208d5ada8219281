package com.telritro.wsdj.ui.tabs.conversation.createsession.create;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 创建会话：POST im/imSession；个人版用户信息：GET userinfo/base
 */
public class CreateSessionPresenter extends BasePresenter<CreateSessionContract.View> implements CreateSessionContract.Presenter {
    private ZxMsgServerManager zxServerManager;

    public CreateSessionPresenter(Context context, CreateSessionContract.View view) {
        super(context, view);
        zxServerManager = new ZxMsgServerManager();
    }

    @Override
    public void createSession(ImSession imSession, String qyid) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.createSession(imSession, qyid)
                .subscribe(new Subscriber<Response<BaseBean<ImSession>>>() {
                    @Override
                    public void onCompleted() {
                        if (mView != null) {
                            mView.closeLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.closeLoading();
                        }
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                        ToastUtils.showShort("创建会话失败");
                    }

                    @Override
                    public void onNext(Response<BaseBean<ImSession>> response) {
                        if (mView == null) {
                            return;
                        }
                        // The view checks the code inside the body itself (200 = created).
                        if (response.code() == 200 && response.body() != null) {
                            mView.getResult(response.body());
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                }));
    }

    @Override
    public void getContactPersonInfo2(String id) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        addSubscribe(zxServerManager.getUserInfoBase(id)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = ExceptionUtil.handleException(e).message;
                        if (mView != null) {
                            mView.closeLoading();
                        }
                        Logger.d("onError " + message);
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (mView == null) {
                            return;
                        }
                        if (response.code() == 200 && response.body() != null) {
                            mView.returnContactPersonInfo2(response.body());
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                }));
    }
}
