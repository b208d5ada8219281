/*
 * Runs the department screens of enterprise management. Each public method makes one call through
 * a ZxUserresourceServerManager, registers the subscription with addSubscribe, and reports the
 * result to the view held in mView. Most methods follow the same order: check the network, and if
 * it is down, post a NetworkChangeEvent(false) and stop; otherwise call showLoading and then
 * subscribe. Every subscriber calls closeLoading from both onCompleted and onError, so the
 * indicator clears however the stream ends. In most onNext handlers, a view callback fires only
 * when the HTTP status and the body's own success test both pass; a failing body shows its message
 * as a toast.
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
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.AddDdeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.DeptLeaderAndCharge;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.LeaderSortBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.DeptTypeBean;
import com.ralverex.base.utils.GsonUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Keeps no state beyond the server manager. The view reference mView and the addSubscribe
 * registration come from BasePresenter.
 */
public class DeptPresenter extends BasePresenter<DeptContract.View> implements DeptContract.Presenter{


    /**
     * Created once in the constructor and reused by every request method except
     * requestSortResourceType, which builds its own instance.
     */
    ZxUserresourceServerManager zxServerManager;

    public DeptPresenter(Context context, DeptContract.View view) {
        super(context, view);
        zxServerManager = new ZxUserresourceServerManager();
    }

    @Override
    public void requestDeptInfo(String enterpriseId, String deptId) {
        // The network check runs before showLoading, so returning here leaves no loading indicator
        // open with no subscriber to close it. The view gets no callback in this case; only the
        // EventBus event reports the problem.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // Paired with closeLoading in both onCompleted and onError: an Rx stream ends with one or
        // the other, so whichever ends it clears the indicator.
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptInfo(enterpriseId, deptId)
                .subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // Errors such as transport failures are only logged. The user sees the
                        // loading indicator close with no message.
                        LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<NewDeptBean>> response) {
                        // The log runs before any status check, so it also records null bodies
                        // from non-200 responses.
                        LogUtils.d("requestDeptInfo onNext " + GsonUtils.toJson(response.body()));
                        // Success is checked at two levels: first the HTTP status must be 200 and
                        // the body non-null, then the body's own code must be 200. For example,
                        // HTTP 200 with body code 500 shows the body's msg as a toast and skips
                        // returnDeptInfo. HTTP 404 fails the first check, so there is no callback
                        // and no toast; only closeLoading runs.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDeptInfo(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Fetches the departments under parentDeptId for the enterprise. The flow matches
     * requestDeptInfo, but onNext writes no log.
     */
    @Override
    public void requestDeptListsAndSubGroup(String enterpriseId, String parentDeptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptListsAndSubGroup(enterpriseId, parentDeptId)
                .subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // The log line has no method name, so it cannot be told apart from other
                        // untagged logs.
                        LogUtils.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewDeptBean>>> response) {
                        if (response.code() == 200 && response.body() != null) {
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
     * Sends the edited NewDeptBean. The reply is an untyped BaseBean, so the view gets only the
     * code and message with no department payload.
     */
    @Override
    public void requestUpdateDept(String enterpriseId, NewDeptBean newDeptBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestUpdateDept(enterpriseId, newDeptBean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("requestUpdateDept onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestUpdateDept  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnUpdateDeptResult(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Sends resourceTypeName along with the enterprise and department ids. The reply carries a
     * list of DeptTypeBean entries.
     */
    @Override
    public void requestResourceType(String enterpriseId, String deptId, String resourceTypeName) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestResourceType(enterpriseId, deptId, resourceTypeName)
                .subscribe(new Subscriber<Response<BaseBean<List<DeptTypeBean>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("requestResourceType onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<DeptTypeBean>>> response) {
                        LogUtils.d("requestResourceType  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                // The whole BaseBean is forwarded, not just its list, so the view
                                // reads the payload from it. An empty list still counts as success
                                // here.
                                mView.returnResourceType(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Adds a resource type described by the AddDdeptTypeBean. The result comes back as an untyped
     * BaseBean through returnAddResourceTypeResult.
     */
    @Override
    public void requestAddResourceType(String enterpriseId, AddDdeptTypeBean addDdeptTypeBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestAddResourceType(enterpriseId, addDdeptTypeBean)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("requestAddResourceType onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestAddResourceType  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnAddResourceTypeResult(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Deletes the resource type with typeId in the given enterprise, using the same network,
     * loading and two-level success checks as the other requests.
     */
    @Override
    public void requestDeleteResourceType(String enterpriseId, String typeId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeleteResourceType(enterpriseId, typeId)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("requestAddResourceType onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestAddResourceType  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDeleteResourceType(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Takes the sort list first and the enterprise id second, the reverse of the argument order
     * the other methods use.
     */
    @Override
    public void requestSortResourceType(List<LeaderSortBean> deptLeaderList, String enterpriseId) {
        // Unlike the other requests, this one makes no network check and calls no showLoading.
        // closeLoading still runs when the stream ends.
        addSubscribe(new ZxUserresourceServerManager().requestSortResourceType(deptLeaderList, enterpriseId)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("requestSortResourceType onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestSortResourceType  onNext json " + GsonUtil.GsonString(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            // Success here also requires the body's own code to be 200.
                            if (response.body().getCode() == 200) {
                                mView.returnSortResourceType(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Deletes department deptId. The reply has no typed payload, so the view learns only whether
     * the delete succeeded.
     */
    @Override
    public void requestDeleteDept(String enterpriseId, String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeleteDept(enterpriseId, deptId)
                .subscribe(new Subscriber<Response<BaseBean>>() {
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
                    public void onNext(Response<BaseBean> baseBeanResponse) {
                        if (baseBeanResponse.code() == 200 &&
                                baseBeanResponse.body() != null) {
                            if (baseBeanResponse.body().getCode() == 200) {
                                // The body is logged only after returnDeleteDeptResult returns and
                                // only on success. Failed deletes leave no onNext log, and an
                                // exception thrown by the view skips the log.
                                mView.returnDeleteDeptResult(baseBeanResponse.body());
                                LogUtils.d("deleteDept onNext " + GsonUtils.toJson(baseBeanResponse.body()));
                            } else {
                                ToastUtils.showShort(baseBeanResponse.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Creates a department from newDeptBean. The reply is typed as BaseBean<NewDeptBean>, so the
     * created department comes back in the payload.
     */
    @Override
    public void requestCreateDept(String enterpriseId, NewDeptBean newDeptBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestCreateDept(enterpriseId, newDeptBean)
                .subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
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
                    public void onNext(Response<BaseBean<NewDeptBean>> response) {
                        if (response.code() == 200 && response.body()!=null){
                            // Here the body's isSuccess() decides success, instead of the
                            // getCode() == 200 test the other handlers use.
                            if (response.body().isSuccess()){
                                mView.returnCreateDeptResult(response.body());
                                LogUtils.d("requestCreateDept onNext " + GsonUtils.toJson(response.body()));
                            }else{
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Queries department leaders or people in charge, selected by leaderType, for the given
     * department.
     */
    @Override
    public void requestDeptLeaderAndCharge(String enterpriseId, String deptId, String leaderType) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptLeaderAndCharge(enterpriseId, deptId, leaderType)
                .subscribe(new Subscriber<Response<BaseBean<List<DeptLeaderAndCharge>>>>() {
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
                    public void onNext(Response<BaseBean<List<DeptLeaderAndCharge>>> response) {
                        LogUtils.d("requestDeptLeaderAndCharge  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                // The leaderType argument is captured by the anonymous subscriber,
                                // which Java allows because it is effectively final. It is handed
                                // back with the list, so one view callback can tell which query a
                                // result answers.
                                mView.returnDeptLeaderAndChaege(response.body(), leaderType);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Uploads an image file as a multipart part. file must be non-null, because getName() is
     * called on it before any request starts.
     */
    @Override
    public void requestUploadEnterpriseLogo(String enterpriseId,File file) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named "file" and carries the file's name. That same name is also
        // passed to the manager as a separate argument.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addSubscribe(zxServerManager.requestUploadEnterpriseLogo(enterpriseId, part, file.getName())
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("requestUploadEnterpriseLogo onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestUploadEnterpriseLogo onNext " + GsonUtils.toJson(response.body()));
                        // Unlike the other handlers, this one forwards the body with no status or
                        // code check and shows no toast. For a non-2xx response Retrofit's body()
                        // is null, so the view must accept null and judge success itself.
                        mView.returnUploadEnterpriseLogo(response.body());
                    }
                }));
    }
}
