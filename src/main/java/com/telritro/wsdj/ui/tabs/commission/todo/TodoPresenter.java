package com.telritro.wsdj.ui.tabs.commission.todo;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.commission.PageBase;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.ui.tabs.commission.contract.TodoView;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class TodoPresenter extends BasePresenter<TodoView.View> implements TodoView.Presenter {
    /**
     * Created in the constructor and reused by both requests.
     */
    private ZxMsgServerManager zxServierManager;

    public TodoPresenter(Context context, TodoView.View view) {
        super(context, view);
        zxServierManager = new ZxMsgServerManager();
    }

    @Override
    public void getTodoList(String handleUserId, int page, int count) {

        // Offline, the method returns before showLoading, so the view gets no callback at all.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();

        // The current Constants.userSelectEnterpriseId is read at call time and sent after the
        // user id, page and count.
        Subscription subscribe = zxServierManager.getTodoList(handleUserId, page, count, Constants.userSelectEnterpriseId)
                .subscribe(new Subscriber<Response<BaseBean<PageBase>>>() {
                    @Override
                    public void onCompleted() {
                        // On normal completion the view switches to its content state; signread
                        // instead calls closeLoading.
                        mView.showContent();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error is logged after conversion by ExceptionUtil, and the view
                        // learns of it only through closeLoading.
                        mView.closeLoading();
                        Logger.d("onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<PageBase>> responseResponse) {
                        if (responseResponse.code() == 200) {
                            if (responseResponse.body() != null) {
                                // Example: status 200 with body code 500 toasts the message and
                                // skips openCore, and onCompleted still follows.
                                if (responseResponse.body().getCode() == 200) {
                                    mView.openCore(responseResponse.body());
                                } else {
                                    ToastUtils.showShort(responseResponse.body().getMsg());
                                }
                            }
                        }
                    }
                });
        addSubscribe(subscribe);


    }

    @Override
    public void signread(String ids) {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }

        mView.showLoading();

        // The id string is sent as given.
        Subscription subscribe = zxServierManager.signread(ids)
                .subscribe(new Subscriber<Response<BaseBean<String>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        Logger.d("onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<String>> responseResponse) {
                        if (responseResponse.code() == 200) {
                            if (responseResponse.body() != null) {
                                if (responseResponse.body().getCode() == 200) {
                                    // A successful reply is handed on whole, including its String
                                    // data.
                                    mView.signread(responseResponse.body());
                                } else {
                                    ToastUtils.showShort(responseResponse.body().getMsg());
                                }
                            }
                        }
                    }
                });
        addSubscribe(subscribe);

    }

}
