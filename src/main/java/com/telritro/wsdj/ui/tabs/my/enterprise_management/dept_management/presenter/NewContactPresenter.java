/*
 * Fetches, creates and deletes departments through ZxUserresourceServerManager and hands
 * successful replies to the view. Each of the five public methods follows one path: check
 * connectivity, show loading, then subscribe to the manager's observable. In onNext, the reply
 * must have HTTP status 200 and a body whose own code is 200 before the matching view callback is
 * called. A body code other than 200 becomes a short toast of the server message, and onCompleted
 * or onError closes the loading indicator. All requests share one manager instance.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.presenter;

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
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class NewContactPresenter extends BasePresenter<NewContactContract.View> implements NewContactContract.Presenter{
    /**
     * One manager per presenter, and every request method below goes through this instance.
     */
    ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

    public NewContactPresenter(Context context, NewContactContract.View view) {
        super(context, view);
    }

    @Override
    public void requestDeptLists(String companyId) {
        // When offline, a NetworkChangeEvent(false) is posted for other listeners and the method
        // returns before showing loading. The view then gets neither a loading indicator nor a
        // callback.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // The subscription is handed to addSubscribe from BasePresenter instead of being kept in a
        // field here.
        addSubscribe(zxServerManager.requestDeptLists(companyId).subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
            @Override
            public void onCompleted() {
                // Rx ends a stream with either onCompleted or onError, so closing loading in both
                // keeps the indicator from staying open.
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Errors are only logged, after ExceptionUtil turns the throwable into a message.
                // The view receives no callback and the user sees no toast.
                LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> listResponse) {
                // Two checks run in sequence: first the HTTP status, then the application code
                // inside the body. For example, HTTP 200 with body code 500 toasts the body
                // message. HTTP 404 or a null body passes silently, with no toast and no callback.
                if (listResponse.code() == 200 && listResponse.body() != null) {
                    if (listResponse.body().getCode() == 200) {
                        mView.returnDeptLists(listResponse.body());
                    } else {
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }
                }
            }
        }));
    }

    @Override
    public void requestDeptListsAnsSubGroup(String companyId, String parentId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // Same flow as requestDeptLists, but the manager call also takes parentId and the reply
        // goes to returnDeptListsAnsSubGroup.
        addSubscribe(zxServerManager.requestDeptListsAndSubGroup(companyId,parentId).subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> listResponse) {
                if (listResponse.code() == 200 && listResponse.body() != null) {
                    if (listResponse.body().getCode() == 200) {
                        mView.returnDeptListsAnsSubGroup(listResponse.body());
                    } else {
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }
                }
            }
        }));
    }

    @Override
    public void queryJoinDept(String userId,String companyId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // Looks up departments by user id within the company and delivers them through
        // getJoinDept.
        addSubscribe(zxServerManager.requestDeptListsByUserId(userId,companyId).subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("queryJoinDept onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> listResponse) {
                LogUtils.d("queryJoinDept onNext ");
                // Unlike the other handlers, this one checks the HTTP status on its own first, so
                // a non-200 status toasts Retrofit's response message. A 200 with a null body
                // still does nothing.
                if (listResponse.code() == 200) {
                    if (listResponse.body() != null) {
                        if (listResponse.body().getCode() == 200) {
                            mView.getJoinDept(listResponse.body());
                            // Logged after the callback, so the JSON dump follows whatever the
                            // view does with the reply.
                            LogUtils.d("queryJoinDept onNext "+ GsonUtils.toJson(listResponse.body()));
                        } else {
                            ToastUtils.showShort(listResponse.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(listResponse.message());
                }
            }
        }));
    }

    @Override
    public void requestCreateDept(String companyId, NewDeptBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // The new department's details travel in bean. The server's reply, typed as a single
        // NewDeptBean, is passed to returnCreateDeptResult.
        addSubscribe(zxServerManager.requestCreateDept(companyId,bean).subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestCreateDept onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<NewDeptBean>> listResponse) {
                if (listResponse.code() == 200 && listResponse.body() != null) {
                    if (listResponse.body().getCode() == 200) {
                        mView.returnCreateDeptResult(listResponse.body());
                        LogUtils.d("requestCreateDept onNext "+GsonUtils.toJson(listResponse.body()));
                    } else {
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }
                }
            }
        }));
    }

    @Override
    public void deleteDept(String companyId, String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // The reply is a raw BaseBean with no payload type, so the view learns only the outcome
        // through returnDeleteDeptResult.
        addSubscribe(zxServerManager.requestDeleteDept(companyId,deptId).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("deleteDept onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> listResponse) {
                // Same two-level check as the other handlers: only HTTP 200 with body code 200
                // reaches the view, and any other body code toasts its message.
                if (listResponse.code() == 200 && listResponse.body() != null) {
                    if (listResponse.body().getCode() == 200) {
                        mView.returnDeleteDeptResult(listResponse.body());
                        LogUtils.d("deleteDept onNext "+GsonUtils.toJson(listResponse.body()));
                    } else {
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }
                }
            }
        }));
    }
}
