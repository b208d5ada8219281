package com.telritro.wsdj.ui.tabs.my.setting.my_team;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.ApplyEntAgainBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.EntTransferOperationBean;
import com.telritro.wsdj.ui.tabs.my.setting.my_team.bean.OperationRecordBean;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * 描    述：多人转让
 */
public class TransferOperationViewModel extends BaseViewModel {
    public SingleLiveEvent<BaseBean<List<NewDeptBean>>> joinTeamLists = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseBean> transferOperationResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseBean> exitOperationResult = new SingleLiveEvent<>();
    public SingleLiveEvent<List<OperationRecordBean>> operationRecordLists = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseBean> applyEntAgainResult = new SingleLiveEvent<>();

    public TransferOperationViewModel(Application application) {
        super(application);
    }


    /**
     * 请求用户所有企业信息
     *
     * @param userid userid
     */
    public void requestDeptListsByUserId(String userid, boolean isSureLeaderChild, String searchName) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager()
                .requestDeptListsByUserId(userid, isSureLeaderChild, searchName)
                .subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestDeptListsByUserId onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewDeptBean>>> eventErrorBeanResponse) {
                        LogUtils.d("requestDeptListsByUserId  onNext " + GsonUtils.toJson(eventErrorBeanResponse.body()));
                        if (eventErrorBeanResponse.code() == 200) {
                            if (eventErrorBeanResponse.body() != null) {
                                joinTeamLists.setValue(eventErrorBeanResponse.body());
                            }
                        } else {
                            ToastUtils.showShort(eventErrorBeanResponse.message());
                        }
                    }
                });
    }

    /**
     * 保存转让信息
     *
     * @param entTransferOperationBean entTransferOperationBean
     */
    public void requestSaveEntTransferOperation(EntTransferOperationBean entTransferOperationBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager()
                .requestSaveEntTransferOperation(entTransferOperationBean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestSaveEntTransferOperation onError " + ExceptionUtil.handleException(e).message);
                        ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> eventErrorBeanResponse) {
                        LogUtils.d("requestSaveEntTransferOperation  onNext " + GsonUtils.toJson(eventErrorBeanResponse.body()));
                        if (eventErrorBeanResponse.code() == 200) {
                            if (eventErrorBeanResponse.body() != null) {
                                transferOperationResult.setValue(eventErrorBeanResponse.body());
                            }
                        } else {
                            ToastUtils.showShort(eventErrorBeanResponse.message());
                        }
                    }
                });
    }


    /**
     * 退出操作
     *
     * @param entTransferOperationBean entTransferOperationBean
     */
    public void requestExitEntOperation(EntTransferOperationBean entTransferOperationBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager()
                .requestExitEntOperation(entTransferOperationBean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestExitEntOperation onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> eventErrorBeanResponse) {
                        LogUtils.d("requestExitEntOperation  onNext " + GsonUtils.toJson(eventErrorBeanResponse.body()));
                        if (eventErrorBeanResponse.code() == 200) {
                            if (eventErrorBeanResponse.body() != null) {
                                exitOperationResult.setValue(eventErrorBeanResponse.body());
                            }
                        } else {
                            ToastUtils.showShort(eventErrorBeanResponse.message());
                        }
                    }
                });
    }

    /**
     * 查询团队操作记录
     *
     * @param iuserid iuserid
     * @param keyword keyword
     */
    public void requestEntOperationLists(String iuserid, String keyword, String status) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager()
                .requestEntOperationLists(iuserid, keyword, status)
                .subscribe(new Subscriber<Response<BaseBean<List<OperationRecordBean>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestEntOperationLists onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<OperationRecordBean>>> eventErrorBeanResponse) {
                        LogUtils.d("requestEntOperationLists  onNext " + GsonUtils.toJson(eventErrorBeanResponse.body()));
                        if (eventErrorBeanResponse.code() == 200) {
                            if (eventErrorBeanResponse.body() != null) {
                                operationRecordLists.setValue(eventErrorBeanResponse.body().getData());
                            }
                        } else {
                            ToastUtils.showShort(eventErrorBeanResponse.message());
                        }
                    }
                });
    }

    /**
     * 被拒绝之后重新申请加入企业
     *
     * @param applyEntAgainBean applyEntAgainBean
     */
    public void requestApplyEntAgain(ApplyEntAgainBean applyEntAgainBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        new ZxUserresourceServerManager()
                .requestApplyEntAgain(applyEntAgainBean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("requestApplyEntAgain onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> eventErrorBeanResponse) {
                        LogUtils.d("requestApplyEntAgain  onNext " + GsonUtils.toJson(eventErrorBeanResponse.body()));
                        if (eventErrorBeanResponse.code() == 200) {
                            if (eventErrorBeanResponse.body() != null) {
                                applyEntAgainResult.setValue(eventErrorBeanResponse.body());
                            }
                        } else {
                            ToastUtils.showShort(eventErrorBeanResponse.message());
                        }
                    }
                });
    }

}
