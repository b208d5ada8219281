/*
 * Fetches business data over the network and hands it to a BusinessDetailContract.View.
 * getClockInList, deleteBusiness and getTabTitle share one flow: check connectivity, show the
 * loading state, subscribe to a ZxMsgServerManager call, then unwrap the Retrofit Response in
 * three steps (HTTP status 200, non-null body, body code 200) before calling the view. A body code
 * other than 200 is shown as a toast with the body's message. A non-200 status or a null body
 * reaches the view only through the completion callback. Each subscription is then passed to
 * addSubscribe of the base presenter.
 */
package com.telritro.wsdj.ui.tabs.commission.business.mvp;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.commission.BusinessEntity;
import com.telritro.wsdj.model.commission.business.BussinessPage;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class BusinessDetailPresenter extends BasePresenter<BusinessDetailContract.View> implements BusinessDetailContract.Presenter  {
    /**
     * Created once in the constructor and shared by every request this presenter makes.
     */
    private ZxMsgServerManager zxServierManager;

    public BusinessDetailPresenter(Context context, BusinessDetailContract.View view) {
        super(context, view);
        zxServierManager = new ZxMsgServerManager();
    }

    @Override
    public void getClockInList(String ruleId) {

        // Offline, getClockInListFromDB is called on the view instead, and no loading state is
        // shown.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.getClockInListFromDB();
            return;
        }
        mView.showLoading();

        // The rule id is passed through unchanged; unlike getTabTitle, no enterprise id is sent
        // with this call.
        Subscription subscribe = zxServierManager.getCommissionDetailList(ruleId)
                .subscribe(new Subscriber<Response<BaseBean<List<BusinessEntity>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<BusinessEntity>>> responseResponse) {
                        // Example: status 200 with body code 200 calls getClockInList on the view;
                        // status 200 with body code 500 only toasts the server message and the
                        // view gets no data.
                        if (responseResponse.code() == 200) {
                            if (responseResponse.body() != null) {
                                if (responseResponse.body().getCode() == 200) {
                                    mView.getClockInList(responseResponse.body());
                                } else {
                                    ToastUtils.showShort(responseResponse.body().getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request, such as a timeout, closes the loading state and then
                        // takes the same getClockInListFromDB fallback as the offline path.
                        mView.closeLoading();
                        Logger.d("onError " + ExceptionUtil.handleException(throwable).message);
                        mView.getClockInListFromDB();
                    }
                });

        addSubscribe(subscribe);
    }

    @Override
    public void getClockInListNew(String handleType) {

    }

    @Override
    public void getClockInListNew(String status, String handleType) {

    }

    @Override
    public void getCommissionByHandleType(String status, String handleType) {

    }

    @Override
    public void deleteBusiness(String id) {
        // Uses the same offline fallback as getClockInList, so the view is sent to
        // getClockInListFromDB rather than receiving a delete result.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.getClockInListFromDB();
            return;
        }
        mView.showLoading();

        Subscription subscribe = zxServierManager.deleteBusiness(id)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any failure of the delete also ends in getClockInListFromDB.
                        mView.closeLoading();
                        Logger.d("onError " + ExceptionUtil.handleException(throwable).message);
                        mView.getClockInListFromDB();
                    }

                    @Override
                    public void onNext(Response<BaseBean> responseResponse) {
                        // Only a fully successful reply reaches getBusinessDeleteResult, and the
                        // view receives the whole BaseBean, whose data is untyped here.
                        if (responseResponse.code() == 200) {
                            if (responseResponse.body() != null) {
                                if (responseResponse.body().getCode() == 200) {
                                    mView.getBusinessDeleteResult(responseResponse.body());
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
    public void getTabTitle(String status, int page, int limit) {
        // Offline, only closeLoading is called; no request is made and getTabTitle never reaches
        // the view.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // Besides the status and paging values, the enterprise id currently held in
        // Constants.userSelectEnterpriseId is read at call time and sent with the request.
        Subscription subscribe = zxServierManager.getBusinessMsgPage(status, page, limit, Constants.userSelectEnterpriseId)
                .subscribe(new Subscriber<Response<BaseBean<BussinessPage>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        // The converted error is logged but not passed to the view.
                        Logger.d("onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<BussinessPage>> response) {
                        Logger.d("getMyRule onNext");
                        if(response.code() == 200){
                            if(response.body() != null){
                                if(response.body().getCode() == 200){
                                    mView.getTabTitle(response.body());
                                }else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }else{
                            // Only this method logs a non-200 HTTP status; the other two requests
                            // pass over it without any output.
                            Logger.d("response.code() : " + response.code());
                        }
                    }

                });

        addSubscribe(subscribe);
    }

}
