/*
 * Loads the enterprises a user belongs to and exchanges the stored token for one tied to a chosen
 * enterprise, delivering each result to an IEnterpriseView. Both requests return early when the
 * network is down and otherwise bracket their subscription with showLoading and closeLoading. Only
 * the enterprise list request announces the outage through a NetworkChangeEvent. The token
 * exchange reads whatever token MmkvUtil holds at call time.
 */
package com.telritro.wsdj.ui.tabs.workspace.contract;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.login.TokenUserinfo;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.orhanobut.logger.Logger;
import com.ralverex.base.utils.GsonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class ChooseEnterprisePresenter extends BasePresenter<WorkspaceView.IEnterpriseView>
        implements WorkspaceView.IEnterprisePresenter {

    /**
     * Userresource client used for the enterprise list. The token exchange builds its own
     * ZxServerManager on each call instead.
     */
    private ZxUserresourceServerManager zxDmxdServerManager = new ZxUserresourceServerManager();

    public ChooseEnterprisePresenter(Context context, WorkspaceView.IEnterpriseView mView) {
        super(context, mView);
    }

    /**
     * A business code other than 200 is dropped without feedback. A non-200 HTTP status shows
     * Retrofit's status message as a toast.
     */
    @Override
    public void requestEnterpriseList(String token, String userid) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxDmxdServerManager.requestDeptListsByUserId(token, userid)
                .subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
                    @Override
                    public void onCompleted() {
                        if (mView != null) {
                            mView.closeLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("queryJoinDept onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewDeptBean>>> response) {
                        LogUtils.d("queryJoinDept onNext ");
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                int code = response.body().getCode();
                                if (code == 200) {
                                    mView.getEnterprise(response.body().getData());
                                    LogUtils.d("queryJoinDept onNext " + GsonUtils.toJson(response.body()));
                                }
                            }
                        }else{
                            ToastUtils.showShort(response.message());
                        }
                    }
                })
        );
    }

    /**
     * Unlike requestEnterpriseList, an offline device returns here silently, with no event and no
     * loading state.
     */
    @Override
    public void requestEnterpriseToken(String qyid) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // Sends qyid together with the token currently stored in MmkvUtil. The response type is
        // TokenUserinfo directly rather than a BaseBean, so there is no business code to check,
        // and any HTTP 200 with a body is forwarded to getEnterpriseToken.
        addSubscribe(new ZxServerManager().requestRefreshAccessToken(qyid, MmkvUtil.getInstance().getToken())
                .subscribe(new Subscriber<Response<TokenUserinfo>>() {
                    @Override
                    public void onCompleted() {
                        if (mView != null) {
                            mView.closeLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.closeLoading();
                        }
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<TokenUserinfo> response) {
                        LogUtils.d("刷新数据 前 response.body() = " + GsonUtil.GsonString(response.body()));
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                if (mView != null) {
                                    mView.getEnterpriseToken(response.body());
                                }
                            }
                        }
                    }
                })
        );
    }
}
