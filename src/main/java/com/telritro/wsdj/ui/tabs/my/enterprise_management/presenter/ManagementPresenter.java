/*
 * Sends the enterprise-management screen's requests to the server and hands the results back to
 * the view. The requests cover department details, leaders and people in charge, posts, and
 * administrator list, add, update, delete and sort. Every request method follows one path. When
 * the network is down, it posts a NetworkChangeEvent(false) and stops. Otherwise it shows the
 * loading indicator, subscribes to a server-manager call and hides the indicator when the call
 * completes or fails. It passes the body to a matching view callback when both the HTTP status and
 * the body's own code are 200. Department calls share the zxServerManager field, while
 * administrator calls build a fresh ZxQymgrServerManager each time.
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
import com.telritro.wsdj.net.retrofit.project_qymgr.ZxQymgrServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddDeptLeaderBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AddOrEditAdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.SortManagerBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Implements the presenter half of ManagementContract, so each requestX method here pairs with a
 * returnX callback on the view, and the view never talks to the network directly.
 */
public class ManagementPresenter extends BasePresenter<ManagementContract.View> implements ManagementContract.Presenter{

    /**
     * Created once with the presenter and reused by the six department-related requests; the five
     * administrator requests below do not touch it and use ZxQymgrServerManager instead.
     */
    ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

    /**
     * Passes the context and view to BasePresenter; the mView used in every callback below is the
     * view reached through the superclass.
     */
    public ManagementPresenter(Context context, ManagementContract.View view) {
        super(context, view);
    }


    /**
     * Loads one department's details. The loading indicator is hidden in onCompleted and onError
     * but not in onNext, so the spinner stays up until the stream ends either way. Example: HTTP
     * 200 with a body code of 500 shows a toast with the body's msg, and returnDeptInfo is never
     * called.
     */
    @Override
    public void requestDeptInfo(String enterpriseId, String deptId) {
        // The connectivity check runs before showLoading, so an offline attempt never opens a
        // spinner that nothing would close; listeners of the posted event react to the lost
        // connection instead.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // The subscription goes through addSubscribe so the base presenter holds it together with
        // the other requests it has started.
        addSubscribe(zxServerManager.requestDeptInfo(enterpriseId,deptId).subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Failures are only logged, after ExceptionUtil turns the throwable into a
                // message; the user sees no toast and no view callback runs, apart from
                // closeLoading.
                LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<NewDeptBean>> data) {
                LogUtils.d("requestDeptInfo  onNext " + GsonUtils.toJson(data.body()));
                // The check has two levels. The HTTP status must be 200 and a body must exist.
                // Then the business code inside the body must also be 200. A non-200 HTTP status
                // or a null body falls through silently here.
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        mView.returnDeptInfo(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Fetches the department's leaders or people in charge, as chosen by leadertype, which is
     * passed to the server unchanged.
     */
    @Override
    public void requestDeptLeaderAndCharge(String enterpriseId, String deptId,String leadertype) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptLeaderAndCharge(enterpriseId,deptId,leadertype).subscribe(new Subscriber<Response<BaseBean<List<DeptLeaderAndCharge>>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestDeptLeaderAndCharge onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<DeptLeaderAndCharge>>> data) {
                LogUtils.d("requestDeptLeaderAndCharge  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        // The leadertype captured from the method argument goes back with the
                        // list, so the view gets the type next to the data for this response even
                        // if several requests with different types are running.
                        mView.returnDeptLeaderAndChaege(data.body(),leadertype);
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Fetches the department's posts; filterProjectId is forwarded as-is to requestDeptPost, and
     * whatever filtering it implies happens on the server.
     */
    @Override
    public void requestDeptPostLists(String enterpriseId, String deptId, String filterProjectId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptPost(enterpriseId,deptId,filterProjectId).subscribe(new Subscriber<Response<BaseBean<List<Post>>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestDeptPostLists onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<Post>>> data) {
                LogUtils.d("requestDeptPostLists  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        mView.returnDeptPostLists(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Submits a new department leader described by addDeptLeaderBean. The reply is an untyped
     * BaseBean, so the view receives only the status envelope and no new data.
     */
    @Override
    public void requestAddDeptLeader(String enterpriseId, AddDeptLeaderBean addDeptLeaderBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestAddDeptLeader(enterpriseId,addDeptLeaderBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestAddDeptLeader onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> data) {
                LogUtils.d("requestAddDeptLeader  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        // Reached only after both 200 checks pass; a business failure shows a
                        // toast and never reaches returnAddDeptLeaderResult.
                        mView.returnAddDeptLeaderResult(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Removes the user identified by userId from the department's leader list of the given
     * leadertype; all four strings go to the server unchanged.
     */
    @Override
    public void requestDeleteDeptLeader(String enterpriseId, String userId, String deptId, String leadertype) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeleteDeptLeader(enterpriseId,userId,deptId,leadertype).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestDeleteDeptLeader onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> data) {
                LogUtils.d("requestDeleteDeptLeader  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        // As with the leader query, leadertype is sent back with the result so the
                        // view knows which type of list the deletion applied to.
                        mView.returnDeleteDeptLeaderResult(data.body(),leadertype);
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Sends a new leader order as a list of LeaderSortBean entries. The list goes to the server as
     * given, so any ordering or numbering has to be prepared by the caller.
     */
    @Override
    public void requestModifyLeaderSort(String enterpriseId, List<LeaderSortBean> leaderSortBeans) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestModifyLeaderSort(enterpriseId,leaderSortBeans).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestDeleteDeptLeader onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> data) {
                LogUtils.d("requestDeleteDeptLeader  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        // On success the view gets the raw BaseBean envelope; a failure code gives
                        // a toast with the server's msg instead.
                        mView.returnModifyLeaderSortResult(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Searches administrators by pedId, enterpriseId and keyword. A new ZxQymgrServerManager is
     * built for this call and is not kept on the presenter.
     */
    @Override
    public void requestManagerLists(String pedId,String enterpriseId, String keyword) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(new ZxQymgrServerManager().requestManagerLists(pedId,enterpriseId,keyword).subscribe(new Subscriber<Response<BaseBean<List<AdminBean>>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestManagerLists onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<AdminBean>>> data) {
                LogUtils.d("requestManagerLists  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        // The matched AdminBean list is delivered inside its BaseBean wrapper, so
                        // the view unwraps the list itself.
                        mView.returnManagerLists(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Adds several administrators in one request. Unlike the other write calls, the reply is typed
     * as a list of AdminBean, so the view can read back the records the server returns.
     */
    @Override
    public void requestAddManagerInBatch(List<AddOrEditAdminBean> requestBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(new ZxQymgrServerManager().requestAddManagerInBatch(requestBean).subscribe(new Subscriber<Response<BaseBean<List<AdminBean>>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestAddManagerInBatch onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<AdminBean>>> data) {
                LogUtils.d("requestAddManagerInBatch  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        mView.returnAddManagerInBatchResult(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Despite the batch wording, this takes a single AddOrEditAdminBean and gets back a plain
     * BaseBean with no typed payload.
     */
    @Override
    public void requestUpdateManagerInBatch(AddOrEditAdminBean requestBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(new ZxQymgrServerManager().requestUpdateManagerInBatch(requestBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestUpdateManagerInBatch onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> data) {
                LogUtils.d("requestUpdateManagerInBatch  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        mView.returnUpdateManagerInBatchResult(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Deletes administrators by id. The id list is forwarded as-is, with no local check for an
     * empty or duplicated list.
     */
    @Override
    public void requestDeleteManagerInBatch(List<String> ids) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(new ZxQymgrServerManager().requestDeleteManagerInBatch(ids).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestDeleteManagerInBatch onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> data) {
                LogUtils.d("requestDeleteManagerInBatch  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        // Called only when the body code is 200; the view must refresh its own
                        // list, since no updated data comes back.
                        mView.returnDeleteManagerInBatchResult(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Sends the new administrator order as SortManagerBean entries. This is the one request whose
     * outer branch also handles a non-200 HTTP status or a missing body.
     */
    @Override
    public void requestSortManger(List<SortManagerBean> requestBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(new ZxQymgrServerManager().requestSortManger(requestBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestSortManger onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> data) {
                LogUtils.d("requestSortManger  onNext " + GsonUtils.toJson(data.body()));
                if (data.code() == 200 && data.body() != null) {
                    if (data.body().getCode() == 200){
                        // The callback name returntSortMangerResult is used exactly as the view
                        // contract declares it.
                        mView.returntSortMangerResult(data.body());
                    } else {
                        ToastUtils.showShort(data.body().getMsg());
                    }
                } else {
                    // Here a non-200 HTTP status or a null body shows data.message(), which in
                    // Retrofit is the HTTP status message rather than the server's msg field.
                    // Example: a 500 response shows that status text, while in the other methods
                    // the same case shows nothing.
                    ToastUtils.showShort(data.message());
                }
            }
        }));
    }
}
