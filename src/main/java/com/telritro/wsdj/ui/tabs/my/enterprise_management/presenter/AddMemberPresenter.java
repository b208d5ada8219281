/*
 * Turns each AddMemberContract request into one network call and routes the outcome back to the
 * view. Every method follows the same order: check connectivity, show the loading indicator,
 * subscribe to the server manager's observable, and register the subscription with addSubscribe.
 * The subscriber closes the indicator on completion or error. It hands the body to the matching
 * return callback when both the HTTP status and the body code are 200, and shows the body message
 * as a toast when only the body code differs. Failures are only logged, so the view hears nothing
 * when a call fails.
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
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserUploadBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.AssignDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DealWithProcessBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class AddMemberPresenter extends BasePresenter<AddMemberContract.View> implements AddMemberContract.Presenter {
    /**
     * Built once per presenter, and every request in this class goes through this instance. It
     * supplies the observables of Retrofit Response objects that the subscribers below consume.
     */
    ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();


    /**
     * Passes the context and view to BasePresenter, which supplies the mView field that every
     * callback below uses.
     */
    public AddMemberPresenter(Context context, AddMemberContract.View view) {
        super(context, view);
    }

    /**
     * Asks the server for an invite code. The four strings go to the manager in the order
     * received, and the view gets returnInviteCode only on success.
     */
    @Override
    public void requestGenerateInviteCode(String token, String deptId, String enterpriseId, String postId) {
        // With no connection the method posts NetworkChangeEvent(false) on the default EventBus
        // and returns before showing the loading indicator, so this path needs no closeLoading
        // call.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // Shown before the subscription starts and closed by onCompleted or onError. In RxJava 1
        // at most one of those terminal events reaches a subscriber, so the indicator is closed
        // once per finished request.
        mView.showLoading();
        // The Subscription returned by subscribe is handed to the inherited addSubscribe rather
        // than dropped.
        addSubscribe(zxServerManager.requestGenerateInviteCode(token,  deptId, enterpriseId, postId)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loading indicator is closed here because the error is otherwise only
                        // logged: the view gets no callback and no toast is shown.
                        mView.closeLoading();

                        // ExceptionUtil.handleException converts the Throwable into an object
                        // whose message field is what gets logged.
                        LogUtils.d("requestGenerateInviteCode onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {

                        // Logs the body, serialized to JSON by GsonUtils, before any of the checks
                        // below run.
                        LogUtils.d("requestGenerateInviteCode  onNext " + GsonUtils.toJson(response.body()));
                        // Two gates: the HTTP status and the server's own code inside the body
                        // must both be 200. For example, HTTP 200 with a body code of 500 shows
                        // the body's msg as a toast, while HTTP 404 or a null body skips both
                        // branches and gives the user no feedback.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnInviteCode(response.body());
                            }else {
                                // getMsg supplies the server's text for the toast, and the view is
                                // not called on this path.
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }

    /**
     * Sends token, enterpriseId, status and size to the manager in that order. A successful body,
     * typed as ApprovalListsBean, goes to returnApprovalList.
     */
    @Override
    public void requestApprovalList(String token,  String enterpriseId, String status, String size) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestApprovalList(token, enterpriseId, status, size)
                .subscribe(new Subscriber<Response<BaseBean<ApprovalListsBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.closeLoading();

                        LogUtils.d("requestApprovalList onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<ApprovalListsBean>> response) {

                        // Unlike the other methods, this log records only the HTTP status code,
                        // serialized through GsonUtils, and not the body.
                        LogUtils.d("requestApprovalList  onNext " + GsonUtils.toJson(response.code()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnApprovalList(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }


    /**
     * Submits the ApprovalJoinUserUploadBean together with the token, and a successful result
     * reaches returnApprovalJoinUser.
     */
    @Override
    public void requestApprovalJoinUser(String token, ApprovalJoinUserUploadBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestApprovalJoinUser(token, bean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.closeLoading();

                        LogUtils.d("requestApprovalJoinUser onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {

                        LogUtils.d("requestApprovalJoinUser  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnApprovalJoinUser(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }

    /**
     * Calls the manager's requestLatestInviteCode with token and enterpriseId, and success goes to
     * returnLatestInviteCode.
     */
    @Override
    public void requestLatestInviteCode(String token, String enterpriseId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestLatestInviteCode(token, enterpriseId)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.closeLoading();

                        // These log lines carry the requestGenerateInviteCode prefix, so in the
                        // log they read the same as that method's output.
                        LogUtils.d("requestGenerateInviteCode onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {

                        LogUtils.d("requestGenerateInviteCode  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnLatestInviteCode(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }

    /**
     * Sends token, phone and deptId to the manager in that order. On success the view gets
     * returnInvitedByPhoneNumber with the raw BaseBean.
     */
    @Override
    public void requestInvitedByPhoneNumber(String token, String phone, String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestInvitedByPhoneNumber(token, phone, deptId)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.closeLoading();

                        LogUtils.d("requestInvitedByPhoneNumber onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {

                        LogUtils.d("requestInvitedByPhoneNumber  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnInvitedByPhoneNumber(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }

    /**
     * Submits the AssignDeptBean with the token, and the success body goes to
     * returnDistributeDeptAndPost.
     */
    @Override
    public void requestDistributeDeptAndPost(String token, AssignDeptBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDistributeDeptAndPost(token,  bean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.closeLoading();

                        LogUtils.d("requestDistributeDeptAndPost onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {

                        LogUtils.d("requestDistributeDeptAndPost  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDistributeDeptAndPost(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }

    /**
     * Implements the contract's three-string requestApplyDealWithProcess. This class treats the
     * first string as the token and passes token, apply_id and status to the manager in that
     * order.
     */
    @Override
    public void requestApplyDealWithProcess(String token,String apply_id, String status) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestApplyDealWithProcess(token,apply_id, status)
                .subscribe(new Subscriber<Response<BaseBean<List<DealWithProcessBean>> >>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.closeLoading();

                        LogUtils.d("requestApplyDealWithProcess onError " + ExceptionUtil.handleException(t).message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<List<DealWithProcessBean>> > response) {

                        LogUtils.d("requestApplyDealWithProcess  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnApplyDealWithProcess(response.body());
                            }else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }



}
