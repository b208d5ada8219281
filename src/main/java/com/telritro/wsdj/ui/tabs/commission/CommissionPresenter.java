/*
 * Presenter for the commission screen: it fetches commission lists, message counts and schedules,
 * and hands each successful result to the view through CommissionView.View callbacks. Every
 * request first checks connectivity and returns early when offline. The Retrofit calls share one
 * ZxMsgServerManager and are registered with addSubscribe, while the schedule call uses EasyHttp
 * directly and parses its JSON with Gson. Replies are filtered in a fixed order: HTTP status 200,
 * then a non-null body, then the body's own code 200. On other body codes the server's message is
 * shown as a toast. The selected enterprise is read from the static
 * Constants.userSelectEnterpriseId.
 */
package com.telritro.wsdj.ui.tabs.commission;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.commission.CommissionInfo;
import com.telritro.wsdj.model.commission.business.Business;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.ui.schedule.bean.ScheduleBean;
import com.telritro.wsdj.ui.tabs.commission.contract.CommissionView;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class CommissionPresenter extends BasePresenter<CommissionView.View> implements CommissionView.Presenter {
    /**
     * This one manager instance serves every Retrofit request the presenter makes.
     */
    private ZxMsgServerManager zxServierManager = new ZxMsgServerManager();

    public CommissionPresenter(Context context, CommissionView.View view) {
        super(context, view);
    }



    @Override
    public void getMyRule() {


    }

    @Override
    public void requestCommissionListNew() {
        // When offline, any loading indicator is closed and the method returns, so the view gets
        // no list callback at all.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp(), false)) {
            mView.closeLoading();
            return;
        }
        // showLoading comes after the network check, so an offline call never shows it.
        mView.showLoading();
        // The enterprise id is read at call time, so changing the selected enterprise only affects
        // later requests. The subscription is handed to addSubscribe in BasePresenter.
        addSubscribe(zxServierManager.requestCommissionListNew(Constants.userSelectEnterpriseId)
                .subscribe(new Subscriber<Response<BaseBean<List<Business>>>>() {
                    @Override
                    public void onCompleted() {
                        // RxJava delivers either onCompleted or onError, never both, so the
                        // loading indicator is closed once per request whichever way it ends.
                        mView.closeLoading();
                        Logger.d("getMyRule onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        Logger.d("getMyRule onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<Business>>> response) {
                        Logger.d("getMyRule onNext");
                        // HTTP 200 with body code 200 reaches the view. HTTP 200 with another body
                        // code toasts the server's msg. HTTP 200 with a null body does nothing.
                        // Any other HTTP status is only logged.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.getCommissionListNew(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            Logger.d("response.code() : " + response.code());
                        }
                    }
                }));

    }

    /**
     * All four count methods call the same getMsgNumber endpoint with the caller's opnMsgType and
     * visibleScope. They differ only in which view callback receives the count, so passing the
     * wrong type sends its count to the wrong callback.
     */
    @Override
    public void getTodoMsgNumber(String userId, String tid, String opnMsgType, String visibleScope) {
        // Unlike the two list requests, the offline path here returns without calling
        // closeLoading.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp(), false)) {
            return;
        }
        // Each count request shows and closes loading on its own, so when several counts are
        // requested together their show and close calls interleave.
        mView.showLoading();
        addSubscribe(zxServierManager.getMsgNumber(userId, tid, opnMsgType, visibleScope)
                .subscribe(new Subscriber<Response<BaseBean<Integer>>>() {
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
                    public void onNext(Response<BaseBean<Integer>> response) {
                        // A non-200 HTTP status is dropped silently here; only business errors in
                        // the body are toasted.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.getTodoMsgNumber(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));

    }

    /**
     * Same flow as getTodoMsgNumber; the count goes to getToReadMsgNumber.
     */
    @Override
    public void getToReadMsgNumber(String userId, String tid, String opnMsgType, String visibleScope) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp(), false)) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.getMsgNumber(userId, tid, opnMsgType, visibleScope)
                .subscribe(new Subscriber<Response<BaseBean<Integer>>>() {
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
                    public void onNext(Response<BaseBean<Integer>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.getToReadMsgNumber(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));

    }

    /**
     * Same flow as getTodoMsgNumber; the count goes to getToCopyMsgNumber.
     */
    @Override
    public void getToCopyMsgNumber(String userId, String tid, String opnMsgType, String visibleScope) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp(), false)) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.getMsgNumber(userId, tid, opnMsgType, visibleScope)
                .subscribe(new Subscriber<Response<BaseBean<Integer>>>() {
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
                    public void onNext(Response<BaseBean<Integer>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.getToCopyMsgNumber(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));

    }

    /**
     * Same flow as getTodoMsgNumber; the count goes to getApplyMsgNumber.
     */
    @Override
    public void getApplyMsgNumber(String userId, String tid, String opnMsgType, String visibleScope) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp(), false)) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.getMsgNumber(userId, tid, opnMsgType, visibleScope)
                .subscribe(new Subscriber<Response<BaseBean<Integer>>>() {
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
                    public void onNext(Response<BaseBean<Integer>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.getApplyMsgNumber(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));

    }

    /**
     * Fetches the commissions for userId in the selected enterprise; offline handling matches
     * requestCommissionListNew.
     */
    @Override
    public void getCommissionList(String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp(), false)) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        addSubscribe(zxServierManager.getCommissionList(userId, Constants.userSelectEnterpriseId)
                .subscribe(new Subscriber<Response<BaseBean<List<CommissionInfo>>>>() {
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
                    public void onNext(Response<BaseBean<List<CommissionInfo>>> response) {


                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.getCommissionList(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            // Here a non-200 HTTP status is toasted with the response's status
                            // message. For example, a 500 reply shows its reason phrase instead of
                            // only being logged.
                            ToastUtils.showShort(response.message());
                        }
                    }
                }));

    }

    @Override
    public void getScheduleList(String year, String month, String day) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp(), false)) {
            return;
        }
        // Built directly with EasyHttp, so this request is not passed to addSubscribe and shows no
        // loading indicator. The bearer token from MmkvUtil and the client id go in headers, and
        // qyid carries the selected enterprise.
        EasyHttp.get(ApiName.Project_Api.Project_Apppc + "schedule/list")
                .headers("Authorization", "Bearer " + MmkvUtil.getInstance().getToken())
                .headers("Client-ID", Constants.CLIENT_ID)
                .params("year", year)
                .params("month", month)
                .params("day", day)
                .params("qyid", Constants.userSelectEnterpriseId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Transport and API failures are toasted with the exception's message.
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String scheduleBeans) {

                        if (scheduleBeans != null) {
                            // The anonymous TypeToken subclass keeps the full generic type, so
                            // Gson builds ScheduleBean objects inside the list rather than generic
                            // maps.
                            Type type = new TypeToken<BaseBean<List<ScheduleBean>>>() {
                            }.getType();
                            BaseBean<List<ScheduleBean>> schedules = new Gson().fromJson(scheduleBeans, type);
                            // A business code other than 200 is dropped without a toast.
                            if (schedules.getCode() == 200) {
                                mView.getScheduleResult(schedules);
                            }
                        }
                    }
                });
    }
}
