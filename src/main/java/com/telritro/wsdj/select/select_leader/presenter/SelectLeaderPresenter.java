/*
 * Fetches one page of a department's members, or the department's leader info, through
 * ZxUserresourceServerManager and passes the result to the view. Each request first checks
 * connectivity and, when offline, posts NetworkChangeEvent(false) and stops without sending
 * anything. Otherwise it shows the loading indicator, subscribes, and closes the indicator on
 * completion or on error. A result reaches the view only when both the HTTP status and the body's
 * own code are 200. A body with another code shows its message as a toast, while a null body or
 * another HTTP status is dropped with no feedback.
 */
package com.telritro.wsdj.select.select_leader.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class SelectLeaderPresenter extends BasePresenter<SelectLeaderContact.View> implements SelectLeaderContact.Presenter {
    /**
     * Shared by every member request; getDeptLeader builds its own manager for each call instead.
     */
    ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
    public SelectLeaderPresenter(Context context, SelectLeaderContact.View view) {
        super(context, view);
    }

    @Override
    public void requestDeptMember(String deptId, String pageSize, String pageNumber) {
        // The offline return comes before showLoading, so no indicator is left open.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return ;
        }
        mView.showLoading();
        // Registered through addSubscribe, as is the getDeptLeader subscription.
        addSubscribe(zxServerManager.requestDeptMember(deptId,pageSize,pageNumber)
                .subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // The view gets no data callback on failure; only the handled exception's
                        // message is logged.
                        LogUtils.d("requestDeptMember onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<ContactsList>>> response) {
                        // Two checks in turn: the HTTP status of the response, then the
                        // application code inside the parsed body.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.returnDeptMember(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));

    }
    @Override
    public void getDeptLeader(String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            // Unlike requestDeptMember, the offline path here also closes the loading indicator.
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        ZxUserresourceServerManager manager = new ZxUserresourceServerManager();
        addSubscribe(manager.getDeptLeader(deptId).subscribe(new Subscriber<Response<BaseBean<DeptLeaderInfo>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<DeptLeaderInfo>> responses) {
                if (responses.code() == 200) {
                    if (responses.body() != null) {

                        if (responses.body().getCode() == 200) {
                            mView.returnDeptLeader(responses.body());
                        } else {
                            ToastUtils.showShort(responses.body().getMsg());
                        }
                    }
                }
            }
        }));
    }
}
