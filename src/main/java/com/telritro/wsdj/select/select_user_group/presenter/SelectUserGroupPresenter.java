package com.telritro.wsdj.select.select_user_group.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.ralverex.organization.beans.UserGroupSearchBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class SelectUserGroupPresenter extends BasePresenter<SelectUserGroupContact.View> implements SelectUserGroupContact.Presenter {
    ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
    public SelectUserGroupPresenter(Context context, SelectUserGroupContact.View mView) {
        super(context, mView);
    }

    @Override
    public void requestDeptListsAndSubGroup(String enterpriseId, String deptId) {
        // When offline, posts NetworkChangeEvent(false) and returns before showing loading, so the
        // View gets no callback for this request.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // Both onCompleted and onError close the loading indicator, so it is hidden on every
        // terminal path.
        addSubscribe(zxServerManager.requestDeptListsAndSubGroup(enterpriseId,deptId)
                .subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // Failures are only logged. The View receives no callback and no toast.
                        LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewDeptBean>>> response) {
                        // A non-200 HTTP status or a null body is dropped without notice.
                        // onCompleted still hides the loading indicator.
                        if (response.code() == 200) {
                            if (response.body() == null) {
                                return;
                            }
                            // A body code of 200 means success. Any other code shows the server's
                            // message as a toast instead of calling the View.
                            if (response.body().getCode() == 200) {
                                mView.returnDeptListsAnsSubGroup(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Same flow as requestDeptListsAndSubGroup, answering through returnUserGroupList.
     */
    @Override
    public void requestUserGroupList(UserGroupSearchBean bean, String keywords) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestUserGroupList(bean,keywords)
                .subscribe(new Subscriber<Response<BaseBean<List<UserGroupEntity>>>>() {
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
                    public void onNext(Response<BaseBean<List<UserGroupEntity>>> response) {
                        if (response.code() == 200) {
                            if (response.body() == null) {
                                return;
                            }
                            if (response.body().getCode() == 200) {
                                mView.returnUserGroupList(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

}
