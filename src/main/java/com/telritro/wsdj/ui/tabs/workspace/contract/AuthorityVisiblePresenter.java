/*
 * Drives the screen that edits which users can see an app, and loads the lists that screen needs.
 * Each request method starts an RxJava subscription on one of two server managers and registers it
 * through addSubscribe; cancelSubscribe calls the base unSubscribe. Every onNext forwards data to
 * the view only when three checks pass: the HTTP status is 200, the body is present, and the
 * body's own code is also 200. Otherwise the result is a toast, a log line or nothing. The post,
 * user group and manager list requests check the network first, show the loading indicator before
 * subscribing, and close it on completion or error.
 */
package com.telritro.wsdj.ui.tabs.workspace.contract;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_qymgr.ZxQymgrServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.select.select_user_group.Model.UserGroupEntity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.manager.model.AdminBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.workspace.model.AppUserPermissions;
import com.telritro.wsdj.ui.tabs.workspace.model.SaveAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.UpdatePermissionEntity;
import com.ralverex.base.global.Constants;
import com.ralverex.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Implements the authority-visible contract. The view passed to the constructor is handed to
 * BasePresenter, and every callback reaches it through the inherited mView.
 */
public class AuthorityVisiblePresenter
        extends BasePresenter<WorkspaceView.IAuthorityVisibleView>
        implements WorkspaceView.IAuthorityVisiblePresenter {

    /**
     * Client for the qymgr service. The permission load, the permission save and the visible-range
     * save use it.
     */
    private ZxQymgrServerManager zxMgrServerManager = new ZxQymgrServerManager();
    /**
     * Client for the userresource service, used by the post list, user group and dept-admin
     * requests. requestManagerLists builds its own ZxQymgrServerManager instead of using this
     * field.
     */
    private ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();

    public AuthorityVisiblePresenter(Context context, WorkspaceView.IAuthorityVisibleView view) {
        super(context, view);
    }

    /**
     * Fetches the per-user permission entries for one app within one enterprise and hands the list
     * to returnVisibleUser. There is no loading indicator and no network check here, and a failed
     * call only shows a toast with the message that ExceptionUtil derives from the throwable.
     */
    @Override
    public void requestVisibleUser(String appId, String qyId) {
        addSubscribe(zxMgrServerManager.requestAppUserPermissions(appId, qyId)
                .subscribe(new Subscriber<Response<BaseBean<List<AppUserPermissions>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<AppUserPermissions>>> response) {
                        // The three checks run in order: transport status 200, a parsed body, then
                        // the server's business code 200. If any check fails the response is
                        // dropped with no callback, so HTTP 200 with a body code of 500 gives the
                        // view nothing back.
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                int code = response.body().getCode();
                                if (code == 200) {
                                    if (mView != null) {
                                        mView.returnVisibleUser(response.body().getData());
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Sends an edited permission set. The server's msg text, not any data, goes to
     * returnUpdateVisible. Failures are handled the same way as in requestVisibleUser.
     */
    @Override
    public void requestUpdateVisiable(UpdatePermissionEntity params) {
        addSubscribe(zxMgrServerManager.requestSaveAppUserPermissions(params)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                int code = response.body().getCode();
                                if (code == 200) {
                                    if (mView != null) {
                                        mView.returnUpdateVisible(response.body().getMsg());
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Flattens SaveAppParams into a string map and posts it as the app's visible-range save.
     * returnUpdateVisibleRange receives the response data cast to String.
     */
    @Override
    public void requestSaveApp(SaveAppParams params) {
        // Fifteen keys are always present in the map. A null or empty getter value, both of which
        // TextUtils.isEmpty reports, becomes "". For example, params with only appname set still
        // carry visiblerange, id, enable and the other eleven keys as empty strings.
        Map<String, String> map = new HashMap<>();
        map.put("appname", TextUtils.isEmpty(params.getAppname()) ? "" : params.getAppname());
        map.put("abbreviation", TextUtils.isEmpty(params.getAbbreviation()) ? "" : params.getAbbreviation());
        map.put("appid", TextUtils.isEmpty(params.getAppid()) ? "" : params.getAppid());
        map.put("appclassifyid", TextUtils.isEmpty(params.getAppclassifyid()) ? "" : params.getAppclassifyid());
        map.put("appdata", TextUtils.isEmpty(params.getAppdata()) ? "" : params.getAppdata());
        map.put("sort", TextUtils.isEmpty(params.getSort()) ? "" : params.getSort());
        map.put("servicecode", TextUtils.isEmpty(params.getServicecode()) ? "" : params.getServicecode());
        map.put("visiblerange", TextUtils.isEmpty(params.getVisiblerange()) ? "" : params.getVisiblerange());
        map.put("dpurl", TextUtils.isEmpty(params.getDpurl()) ? "" : params.getDpurl());
        map.put("zpurl", TextUtils.isEmpty(params.getZpurl()) ? "" : params.getZpurl());
        map.put("xpurl", TextUtils.isEmpty(params.getXpurl()) ? "" : params.getXpurl());
        map.put("id", TextUtils.isEmpty(params.getId()) ? "" : params.getId());
        map.put("applystatus", TextUtils.isEmpty(params.getApplystatus()) ? "" : params.getApplystatus());
        map.put("showtype", TextUtils.isEmpty(params.getShowtype()) ? "" : params.getShowtype());
        map.put("enable", TextUtils.isEmpty(params.getEnable()) ? "" : params.getEnable());
        // imgurl, showimgurl and customapp are optional. They are put only when non-empty, so an
        // empty value leaves the key out of the map entirely instead of sending "".
        if (!TextUtils.isEmpty(params.getImgurl())) {
            map.put("imgurl", params.getImgurl());
        }
        // The enterprise id comes from the global Constants.userSelectEnterpriseId, not from
        // params. It reflects whichever enterprise is selected at the moment this method runs.
        map.put("qyid", Constants.userSelectEnterpriseId);
        if (!TextUtils.isEmpty(params.getShowimgurl())) {
            map.put("showimgurl", params.getShowimgurl());
        }
        if (!TextUtils.isEmpty(params.getCustomapp())) {
            map.put("customapp", params.getCustomapp());
        }
        addSubscribe(zxMgrServerManager.requestSaveAppVisibleRange(map)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                int code = response.body().getCode();
                                if (code == 200) {
                                    if (mView != null) {
                                        mView.returnUpdateVisibleRange((String) response.body().getData());
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void requestDeptList(String qyid, String userId) {}

    /**
     * Loads the posts of a department filtered by keyword. With no network it posts
     * NetworkChangeEvent(false) on the default EventBus and returns before showLoading, so in that
     * case the loading state is never opened.
     */
    @Override
    public void requestPostList(String qyid, String deptId, String keyword) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptPost(qyid, deptId, keyword)
                .subscribe(new Subscriber<Response<BaseBean<List<Post>>>>() {
                    // closeLoading appears in both onCompleted and onError because an RxJava
                    // subscriber receives exactly one of those two terminal events.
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
                    public void onNext(Response<BaseBean<List<Post>>> response) {
                        // The body is serialized for the debug log before any status check, so
                        // every response is logged whatever its code.
                        LogUtils.d("requestDeptPostLists  onNext " + GsonUtils.toJson(response.body()));
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                int code = response.body().getCode();
                                if (code == 200) {
                                    mView.returnPostList(response.body().getData());
                                } else {
                                    // A business code other than 200 shows the server's msg as a
                                    // toast. A non-200 HTTP status or a missing body shows
                                    // nothing.
                                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void requestDeptInfo(String departmentid, String qyid) {}

    @Override
    public void requestDeptContact(String qyid, String departmentid) {}

    /**
     * Loads one page of user groups, with page and size passed through as strings. The fourth
     * argument goes to requestUserGroupList2 as the user id, although the contract names it
     * keyword.
     */
    @Override
    public void requestUserGroup(String qyid, String page, String size, String user_id) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestUserGroupList2(qyid, page, size, user_id)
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
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                int code = response.body().getCode();
                                if (code == 200) {
                                    mView.returnUserGroupList(response.body().getData());
                                } else {
                                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Loads a page of enterprise managers. Unlike the other list calls, it passes the whole
     * BaseBean to returnManagerLists, so the view gets the code and msg along with the list.
     */
    @Override
    public void requestManagerLists(String qyid, String page, String size) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // A new ZxQymgrServerManager is created per call. It shadows the zxServerManager field,
        // which has a different type.
        ZxQymgrServerManager zxServerManager = new ZxQymgrServerManager();
        addSubscribe(zxServerManager.requestManagerLists(qyid, page, size)
                .subscribe(new Subscriber<Response<BaseBean<List<AdminBean>>>>() {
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
                    public void onNext(Response<BaseBean<List<AdminBean>>> response) {
                        LogUtils.d("requestManagerLists  onNext " + GsonUtils.toJson(response.body()));
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                int code = response.body().getCode();
                                if (code == 200) {
                                    mView.returnManagerLists(response.body());
                                } else {
                                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Asks the userresource service whether a user is a department admin for the given leadertype.
     * No network check runs, and both terminal callbacks call closeLoading.
     */
    @Override
    public void requestIsSuperAdmin(String qyid, String deptId, String userId, String leadertype) {
        addSubscribe(zxServerManager.requestIsDeptAdmin(qyid, deptId, userId, leadertype)
                .subscribe(new Subscriber<Response<BaseBean<Boolean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        LogUtils.d("requestIsDeptAdmin onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<Boolean>> response) {
                        LogUtils.d("requestIsDeptAdmin  onNext " + GsonUtils.toJson(response.body()));
                        if (200 == response.code()) {
                            if (response.body() != null) {
                                int code = response.body().getCode();
                                if (code == 200) {
                                    // Only leadertype "3" is routed to returnSuperAdmin. For
                                    // example, leadertype "1" with a successful response is
                                    // consumed silently, while any non-200 business code still
                                    // shows the msg toast whatever the leadertype.
                                    if ("3".equals(leadertype)) {
                                        mView.returnSuperAdmin(response.body().getData());
                                    }
                                } else {
                                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        }
                    }
                }));
    }


    /**
     * Exposes the base class's unSubscribe to callers outside the presenter.
     */
    public void cancelSubscribe() {
        unSubscribe();
    }
}
