/*
 * Implements DeptInChargeContract by turning each request into a call on its own server manager
 * and reporting the outcome to the view. Each method first checks connectivity, posting
 * NetworkChangeEvent(false) and returning when offline. It then shows the loading indicator and
 * registers the subscription through addSubscribe. Subscribers close the indicator on completion
 * or error and call the view only when both the HTTP status and the body code are 200; a differing
 * body code is shown as a toast. Error handling differs by method: the fetch shows the error
 * message as a toast, while delete and add only log it.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.presenter;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DelDeptInChargeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptInChargeBean;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class DeptInChargePresenter extends BasePresenter<DeptInChargeContract.View> implements DeptInChargeContract.Presenter {
    /**
     * One manager per presenter instance, shared by all three requests.
     */
    ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

    public DeptInChargePresenter(Context context, DeptInChargeContract.View view) {
        super(context, view);
    }

    /**
     * The three strings are forwarded to the manager in the order this method declares them:
     * enterpriseId, deptId, token.
     */
    @Override
    public void requestDeptInCharge(String enterpriseId, String deptId, String token) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptInCharge(enterpriseId, deptId, token)
                .subscribe(new Subscriber<Response<BaseBean<DeptInChargeBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are logged and shown as a toast. The view is not notified.
                        mView.closeLoading();

                        // handleException is called once, and its message is reused for both the
                        // log and the toast.
                        String message = ExceptionUtil.handleException(t).message;
                        LogUtils.d("onError " + message);
                        ToastUtils.showShort(message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<DeptInChargeBean>> response) {
                        // No body is logged here, unlike the delete request. For example, HTTP 200
                        // with a body code of 200 delivers the DeptInChargeBean to
                        // returnDeptInCharge, a body code of 403 shows getMsg as a toast, and a
                        // null body does nothing.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDeptInCharge(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }

    /**
     * Passes the DelDeptInChargeBean straight to the manager, with no token argument involved.
     */
    @Override
    public void requestDeleteDeptInCharge(DelDeptInChargeBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeleteDeptInCharge(bean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike requestDeptInCharge, a failure here is only logged, so the user
                        // sees the indicator close with no message.
                        mView.closeLoading();

                        LogUtils.d("requestDeleteDeptInCharge onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {

                        // Logs the body as JSON before the status checks.
                        LogUtils.d("requestDeleteDeptInCharge  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDeleteDeptInCharge(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }

    /**
     * Sends the AddDeptInChargeBean to the manager, and success reaches returnAddDeptInCharge.
     */
    @Override
    public void requestAddDeptInCharge(AddDeptInChargeBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestAddDeptInCharge(bean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.closeLoading();

                        // Logged without a method prefix, so by its text alone this line reads the
                        // same as the fetch's error log.
                        LogUtils.d("onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        // Uses the same two-gate check as the other requests, without logging the
                        // body first.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnAddDeptInCharge(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }
}
