/*
 * Loads the to-read page and marks an item as read on the message server, reporting results to
 * ToReadView.IPosView. Both requests first check connectivity, show the loading view and subscribe
 * through addSubscribe. A response reaches the view only when the HTTP status and the body code
 * are both 200. A body code other than 200 is toasted, and other HTTP responses are dropped. The
 * terminal callback then resets the view: showContent for the list, closeLoading for the read
 * mark.
 */
package com.telritro.wsdj.ui.tabs.commission.toread;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.commission.PageBase;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.ui.tabs.commission.contract.ToReadView;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 待读列表
 */
public class ToReadPresenter extends BasePresenter<ToReadView.IPosView> implements ToReadView.IPosPresenter {

    /**
     * One client per presenter, shared by both requests.
     */
    private ZxMsgServerManager zxServierManager = new ZxMsgServerManager();

    public ToReadPresenter(Context context, ToReadView.IPosView view) {
        super(context, view);
    }

    @Override
    public void signread(String readId) {
        // Offline, this just returns with no view callback, unlike getToReadList.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.signread(readId)
                .subscribe(new Subscriber<Response<BaseBean<String>>>() {
                    @Override
                    public void onCompleted() {
                        // On success this runs after onNext; on failure onError runs instead,
                        // since an Rx subscriber gets only one of the two.
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        // The failure is only logged; the view learns of it through closeLoading
                        // alone.
                        Logger.d("onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<String>> response) {
                        // Example: HTTP 200 with body code 401 toasts the server's message; HTTP
                        // 500 or an empty body does nothing here and leaves the view to the
                        // terminal callback.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.signread(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    @Override
    public void getToReadList(String userInfoId, int page, int count) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            // Offline, closeLoading lets the fragment stop its refresh animations and show the
            // error view.
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // The enterprise id is read from the global constant at each call, so a changed selection
        // applies from the next page on.
        addSubscribe(zxServierManager.getToReadList(userInfoId, page, count, Constants.userSelectEnterpriseId)
                .subscribe(new Subscriber<Response<BaseBean<PageBase>>>() {
                    @Override
                    public void onCompleted() {
                        // Runs after openCore on success, and also after a toasted or dropped
                        // response, so the loading view gives way to content in each of those
                        // cases.
                        mView.showContent();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        Logger.d("onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<PageBase>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.openCore(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }
}
