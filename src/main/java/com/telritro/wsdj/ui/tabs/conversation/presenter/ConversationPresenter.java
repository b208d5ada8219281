package com.telritro.wsdj.ui.tabs.conversation.presenter;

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

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 会话列表：GET im/getSessionList，删除会话：DELETE im/imSession
 */
public class ConversationPresenter extends BasePresenter<ConversationContract.View> implements ConversationContract.Presenter {
    private ZxMsgServerManager zxServerManager;

    public ConversationPresenter(Context context, ConversationContract.View view) {
        super(context, view);
        zxServerManager = new ZxMsgServerManager();
    }

    @Override
    public void getConversationList(String qyid) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.getConversationList(qyid)
                .subscribe(new Subscriber<Response<BaseBean<List<ImSession>>>>() {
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
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<ImSession>>> response) {
                        if (mView == null) {
                            return;
                        }
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.getConversationList(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                }));
    }

    @Override
    public void deleteSession(String userId, String sessionId, String qyid, final int position) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        addSubscribe(zxServerManager.deleteSessionResult(userId, sessionId, qyid)
                .subscribe(new Subscriber<Response<BaseBean<Object>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<Object>> response) {
                        if (mView == null) {
                            return;
                        }
                        if (response.code() == 200 && response.body() != null && response.body().getCode() == 200) {
                            mView.deleteSessionResult(position);
                        } else {
                            ToastUtils.showShort("删除会话失败");
                        }
                    }
                }));
    }
}
