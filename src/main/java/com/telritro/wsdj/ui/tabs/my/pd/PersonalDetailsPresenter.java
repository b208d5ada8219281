package com.telritro.wsdj.ui.tabs.my.pd;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Presenter for a person's details page: opens the chat session with that person.
 */
public class PersonalDetailsPresenter extends BasePresenter<PersonalDetailsView.IpdView> implements PersonalDetailsView.IpdPresenter {
    private final ZxMsgServerManager zxMsgServerManager = new ZxMsgServerManager();

    public PersonalDetailsPresenter(Context context, PersonalDetailsView.IpdView view) {
        super(context, view);
    }

    /**
     * The session is created in the enterprise selected now. The view gets the body of every 200
     * response, including a refusal, and decides itself; other HTTP statuses are toasted.
     */
    @Override
    public void createSession(ImSession imSession) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxMsgServerManager.createSession(imSession, Constants.userSelectEnterpriseId).subscribe(new Subscriber<Response<BaseBean<ImSession>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                String message = ExceptionUtil.handleException(e).message;
                Logger.d("createSession onError " + message);
                ToastUtils.showShort(message);
            }

            @Override
            public void onNext(Response<BaseBean<ImSession>> response) {
                if (response.code() == 200 && response.body() != null) {
                    mView.getResult(response.body());
                } else {
                    ToastUtils.showShort(response.message());
                }
            }
        }));
    }
}
