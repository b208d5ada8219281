package com.telritro.wsdj.ui.tabs.my.division_management;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.ralverex.base.base.base.BaseViewModel;
import com.ralverex.base.bus.event.SingleLiveEvent;
import com.ralverex.base.global.Constants;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class DivisionListsVM extends BaseViewModel {
    /**
     * The token is read once, when the view model is constructed.
     */
    private String access_token = MmkvUtil.getInstance().getToken();
    public SingleLiveEvent<List<NewDeptBean>> listenNewDeptList = new SingleLiveEvent<>();

    public DivisionListsVM(Application application) {
        super(application);
    }

    public void getMyManageDept() {
        // Asks for entries led by the current user within Constants.userSelectEnterpriseId.
        new ZxUserresourceServerManager().requestDeptListsLedByLeader(access_token, AccountUtil.getInstance().getUserInfo().getUserInfoId(), Constants.userSelectEnterpriseId, "1").subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is shown as a toast and posted as null, which closes the screen's
                // loading dialog.
                LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);
                ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                listenNewDeptList.setValue(null);

            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> response) {
                LogUtils.d("requestDeptInfo  onNext " + GsonUtils.toJson(response.body()));
                // A non-200 HTTP status or a missing body is shown as a toast and posted as null.
                if (response.code() != 200 || response.body() == null) {
                    ToastUtils.showShort(ExceptionUtil.handleException(new retrofit2.HttpException(response)).message);
                    listenNewDeptList.setValue(null);
                    return;
                }
                // The body's own code is checked separately from the HTTP status. Any other value
                // shows the server message as a toast and posts null.
                if (response.body().getCode() == 200) {
                    LogUtils.d("我管理的部门 " + GsonUtils.toJson(response.body().getData()));
                    LogUtils.d("我管理的部门个数 " + response.body().getData().size());
                    listenNewDeptList.setValue(response.body().getData());
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                    listenNewDeptList.setValue(null);
                }
            }
        });
    }
}
