/*
 * Loads the conversation list for the share screen through ZxMsgServerManager and passes an
 * accepted reply to the view's getConversationList. The request follows the same steps as the
 * share list presenter: a network check, then the loading state, then a two-level status check.
 */
package com.telritro.wsdj.ui.share.presenter;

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
import com.ralverex.base.global.Constants;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class SharePresenter extends BasePresenter<ShareContract.View> implements ShareContract.Presenter {
    private ZxMsgServerManager zxServerManager;

    public SharePresenter(Context context, ShareContract.View baseView) {
        super(context, baseView);
        zxServerManager = new ZxMsgServerManager();
    }

    @Override
    public void getConversation(String id) {
        // With no network, the loading state is closed and nothing is requested.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        } mView.showLoading();
        // The request is keyed by the enterprise id held in Constants.userSelectEnterpriseId, read
        // at the moment of the call.
        Observable<Response<BaseBean<List<ImSession>>>> observable = zxServerManager.getConversationList(Constants.userSelectEnterpriseId);
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean<List<ImSession>>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Failures are only logged; there is no toast and no view callback.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<ImSession>>> baseBean) {
                // The body is passed on only for HTTP 200, a non-null body and a body code of 200.
                // Both failing branches toast the Response's own message.
                if (baseBean.code() == 200) {
                    if (null != baseBean.body()) {
                        if (baseBean.body().getCode() == 200) {
                            mView.getConversationList(baseBean.body());
                        } else {
                            ToastUtils.showShort(baseBean.message());
                        }
                    }
                } else {
                    ToastUtils.showShort(baseBean.message());

                }
            }
        }));
    }

}
