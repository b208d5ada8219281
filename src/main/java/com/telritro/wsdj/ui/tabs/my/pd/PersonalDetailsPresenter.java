package com.telritro.wsdj.ui.tabs.my.pd;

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

import retrofit2.Response;

import rx.Subscriber;

/**
 * 个人资料页：创建会话 POST im/imSession（企业为当前选中的企业）
 */
public class PersonalDetailsPresenter extends BasePresenter<PersonalDetailsView.IpdView> implements PersonalDetailsView.IpdPresenter {
    private ZxMsgServerManager zxServerManager;

    public PersonalDetailsPresenter(Context context, PersonalDetailsView.IpdView view) {
        super(context, view);
        zxServerManager = new ZxMsgServerManager();
    }

    @Override
    public void createSession(ImSession imSession) {
        // isNetworkAvailable tells the user itself when there is no network.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.createSession(imSession, Constants.userSelectEnterpriseId)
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
}
