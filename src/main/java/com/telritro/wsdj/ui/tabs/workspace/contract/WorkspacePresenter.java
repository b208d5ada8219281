/*
 * Runs the network work behind the workspace screen and reports each result back to the view held
 * in mView. Most contract methods follow the same order. They check connectivity, show the loading
 * indicator and start a request through one of two server managers. The resulting subscription is
 * passed to addSubscribe. Every subscriber then follows one path: onCompleted or onError closes
 * the loading indicator, and onError turns the throwable into a message through ExceptionUtil.
 * onNext acts only when both the HTTP status and the body's own code are 200. Paged list calls use
 * isLoadMore to decide whether to show the loading indicator, and they pass the flag back to the
 * view's success callback.
 */
package com.telritro.wsdj.ui.tabs.workspace.contract;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.net.retrofit.SchedulersCompat;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_appinfomgr.ZxAppinfomgrServerManager;
import com.telritro.wsdj.net.retrofit.project_qymgr.ZxQymgrServerManager;
import com.telritro.wsdj.ui.tabs.workspace.model.AddAppEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AddCommonAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.AppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.AppListIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplicationBean;
import com.telritro.wsdj.ui.tabs.workspace.model.ApplyAppParams;
import com.telritro.wsdj.ui.tabs.workspace.model.CustomAppDetailsEntity;
import com.telritro.wsdj.ui.tabs.workspace.model.NewWorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.model.OpenAppEntityIndex;
import com.telritro.wsdj.ui.tabs.workspace.model.SortAppParams;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Subscriber;

/**
 * The type argument binds mView to IPosWorkspaceViewView, so every result callback below is a
 * method of that view interface; showLoading, closeLoading and addSubscribe are used from
 * BasePresenter.
 */
public class WorkspacePresenter extends BasePresenter<WorkspaceView.IPosWorkspaceViewView>
        implements WorkspaceView.IPosWorkspaceViewPresenter{

    /**
     * Manager for workspace lists and workspace editing: adding, sorting and deleting apps,
     * managing app types, common apps, and fetching added and custom app details.
     */
    private ZxQymgrServerManager zxMgrServerManager;
    /**
     * Manager for the app catalogue side: addible and apply lists, submitting an application, app
     * details and the open-app list.
     */
    private ZxAppinfomgrServerManager zxAppinfomgrServerManager;

    /**
     * Both managers are created once here, so every request this presenter sends goes through this
     * one pair of instances for its whole life.
     */
    public WorkspacePresenter(Context context, WorkspaceView.IPosWorkspaceViewView view) {
        super(context, view);
        zxMgrServerManager = new ZxQymgrServerManager();
        zxAppinfomgrServerManager = new ZxAppinfomgrServerManager();
    }

    @Override
    public void getWorkspace(String qyid, String userId) {

    }

    @Override
    public void getWorkspace_new(String qyid) {

    }

    /**
     * Loads the workspace list through requestDmxdWorkSpace with qyid, userId and appName. The
     * whole BaseBean, not just its data list, is handed to returnDmxdWorkspace.
     */
    @Override
    public void getDmxdWorkspace(String qyid, String userId, String appClassifyId, String appName) {
        // With no network the method returns at once. No loading indicator is shown and the view
        // receives no callback, so the screen keeps whatever it showed before.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // Shown before subscribing and closed by whichever terminal event arrives. An RxJava 1
        // subscriber receives onCompleted or onError, not both, so closeLoading runs once per
        // request.
        mView.showLoading();
        addSubscribe(zxMgrServerManager.requestDmxdWorkSpace(qyid, userId, appName)
                .subscribe(new Subscriber<Response<BaseBean<List<NewWorkspaceBean>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // handleException maps the raw throwable to a ResponseThrowable whose
                        // message field is read. Here that message is only logged, so on failure
                        // the user sees the loading indicator close and nothing else.
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewWorkspaceBean>>> baseBean) {
                        // Two checks run in sequence. First, Retrofit's Response must carry HTTP
                        // 200 with a parsed body. Then the server's own code inside BaseBean must
                        // be 200. If the first check fails, onNext does nothing. If only the
                        // second fails, the server message is shown as a toast.
                        if (baseBean.code() == 200 && baseBean.body() != null) {
                            if (baseBean.body().getCode() == 200) {
                                mView.returnDmxdWorkspace(baseBean.body());
                            } else {
                                ToastUtils.showShort(baseBean.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Follows the same flow as getDmxdWorkspace, but for the manage list, answering through
     * returnDmxdWorkspaceManagerList with the whole BaseBean.
     */
    @Override
    public void getDmxdWorkspaceManageList(String qyid, String userId, String appName) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }

        mView.showLoading();
        addSubscribe(zxMgrServerManager.requestDmxdWorkSpaceManageList(qyid, userId, appName)
                .subscribe(new Subscriber<Response<BaseBean<List<NewWorkspaceBean>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        // Unlike getDmxdWorkspace, a failure here is also shown to the user. The
                        // toast comes from com.ralverex.base.utils.ToastUtils rather than the
                        // imported blankj ToastUtils used for server messages.
                        com.ralverex.base.utils.ToastUtils.showShort(throwable.message);
                        Logger.d("onError " + throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewWorkspaceBean>>> baseBean) {
                        if (baseBean.code() == 200 && baseBean.body() != null) {
                            if (baseBean.body().getCode() == 200) {
                                mView.returnDmxdWorkspaceManagerList(baseBean.body());
                            } else {
                                ToastUtils.showShort(baseBean.body().getMsg());
                            }
                        }
                    }
                }));
    }

    @Override
    public void getDevAppList(String qyid, String userId) {
    }

    /**
     * Loads one page of apps that can be added. page is sent as text, and isLoadMore is not sent
     * to the server; it only controls the loading indicator and is passed to the success callback.
     */
    @Override
    public void getAddibleAppList(String qyid, String userId, String classifyId, String appName, int page, String accountId, boolean isLoadMore) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // A load-more request leaves the loading indicator hidden so the list already shown is not
        // covered. closeLoading still runs when the stream ends, just as for a first load.
        if (!isLoadMore) {
            mView.showLoading();
        }
        // Argument order at the manager is qyid, userId, classifyId, appName, page as text, then
        // accountId. For example, page 2 goes out as "2".
        addSubscribe(zxAppinfomgrServerManager.getAddiableAppList(qyid, userId, classifyId, appName,
                String.valueOf(page), accountId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean<AppListIndex>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        // The failure callback gets false whatever isLoadMore was, the same flag
                        // the last-page message below passes.
                        mView.getAddibleOrApplyAppListFaild(throwable.message, false);
                    }

                    @Override
                    public void onNext(Response<BaseBean<AppListIndex>> baseBean) {
                        if (baseBean.code() == 200 && baseBean.body() != null) {
                            // With code 200 but a null data object, no view callback runs at all;
                            // only the loading indicator closes.
                            if (baseBean.body().getCode() == 200) {
                                AppListIndex appListIndex = baseBean.body().getData();
                                if (appListIndex != null) {
                                    // A total of zero pages is let through. With pages = 3, page 4
                                    // reports the last-page message. With an empty result
                                    // (pages = 0), page 1 reaches the success callback.
                                    if ((page > appListIndex.getPages()) && appListIndex.getPages() != 0) {
                                        // The last-page case is reported through the failure
                                        // callback with a fixed text rather than as an empty
                                        // success, so the view handles it on the same path as
                                        // network errors.
                                        mView.getAddibleOrApplyAppListFaild("已经是最后一页了", false);
                                    } else {
                                        mView.getAddibleOrApplyAppListSucceed(appListIndex, isLoadMore);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(baseBean.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Loads one page through getApplyAppList. Connectivity handling, loading, paging and callbacks
     * match getAddibleAppList, and both share getAddibleOrApplyAppListSucceed and
     * getAddibleOrApplyAppListFaild, so the callback does not say which list answered.
     */
    @Override
    public void getApplyAppList(String qyid, String userId, String classifyId,
                                String appName, int page, String accountId, boolean isLoadMore) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // As in getAddibleAppList, the indicator is shown only for a first page, while
        // closeLoading runs on every termination.
        if (!isLoadMore) {
            mView.showLoading();
        }
        addSubscribe(zxAppinfomgrServerManager.getApplyAppList(qyid, userId, classifyId, appName,
                String.valueOf(page), accountId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean<AppListIndex>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        // Errors take the same failure callback and false flag as the last-page
                        // case below.
                        mView.getAddibleOrApplyAppListFaild(throwable.message, false);

                    }

                    @Override
                    public void onNext(Response<BaseBean<AppListIndex>> baseBean) {
                        // The HTTP status and body code are checked in the same two steps as the
                        // other methods; a non-200 body code only toasts the server message.
                        if (baseBean.code() == 200 && baseBean.body() != null) {
                            if (baseBean.body().getCode() == 200) {
                                AppListIndex appListIndex = baseBean.body().getData();
                                if (appListIndex != null) {
                                    // As in the addible list, a total of zero pages is let
                                    // through. With pages = 0 and page = 1, the empty AppListIndex
                                    // reaches the success callback, so the view can show an empty
                                    // list. With pages = 3 and page = 4, the last-page message is
                                    // still sent.
                                    if ((page > appListIndex.getPages()) && appListIndex.getPages() != 0) {
                                        mView.getAddibleOrApplyAppListFaild("已经是最后一页了", false);
                                    } else {
                                        mView.getAddibleOrApplyAppListSucceed(appListIndex, isLoadMore);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(baseBean.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Submits an application built into ApplyAppParams from appId through applyPhone. The outcome
     * reaches the view as a single string through returnApplyApp.
     */
    @Override
    public void applyApp(String qyid, String appId, String appClassifyId, String appName, String accountId,
                         String applyReason, String applyName, String applyPhone) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // ApplyAppParams takes its arguments in the order appId, appClassifyId, appName,
        // accountId, applyReason, applyName, applyPhone, so changes to the constructor must keep
        // this order.
        addSubscribe(zxAppinfomgrServerManager.getApplyApp(new ApplyAppParams(appId, appClassifyId, appName,
                accountId, applyReason, applyName, applyPhone))
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        // Errors and results share returnApplyApp, so the view gets one string
                        // either way: the error message, the text carried in the body's data, or a
                        // fixed failure text.
                        mView.returnApplyApp(throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> baseBean) {
                        if (baseBean.code() == 200 && baseBean.body() != null) {
                            if (baseBean.body().getCode() == 200) {
                                // This endpoint counts the message "success" as success, while the
                                // other write calls in this class compare against "ok". The body
                                // is a raw BaseBean, so its data is cast to String before it is
                                // handed on.
                                if ("success".equals(baseBean.body().getMsg())) {
                                    mView.returnApplyApp((String) baseBean.body().getData());
                                } else {
                                    // A body code of 200 with any other message still counts as a
                                    // failed submission, and the view receives the fixed failure
                                    // text.
                                    mView.returnApplyApp("提交申请失败");
                                }
                            } else {
                                ToastUtils.showShort(baseBean.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Builds a flat form map from AddAppEntity and posts it through getAddApp. The created
     * ApplicationBean goes to returnAddApp, and failures go to returnAddAppFail.
     */
    @Override
    public void addApp(AddAppEntity addAppEntity) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }

        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        // Each of these five fields falls back to an empty string when it is null or empty, so
        // these keys are present in every request. For example, a null zpurl is sent as "".
        map.put("appname", TextUtils.isEmpty(addAppEntity.getAppname()) ? "" : addAppEntity.getAppname());
        map.put("appid", TextUtils.isEmpty(addAppEntity.getAppid()) ? "" : addAppEntity.getAppid());
        map.put("appclassifyid", TextUtils.isEmpty(addAppEntity.getAppclassifyid()) ? "" : addAppEntity.getAppclassifyid());
        map.put("zpurl", TextUtils.isEmpty(addAppEntity.getZpurl()) ? "" : addAppEntity.getZpurl());
        map.put("xpurl", TextUtils.isEmpty(addAppEntity.getXpurl()) ? "" : addAppEntity.getXpurl());
        // showtype is fixed to "1". qyid is read from the global Constants.userSelectEnterpriseId
        // rather than from the entity, so the value in effect when this line runs is the one sent.
        map.put("showtype", "1");
        map.put("qyid", Constants.userSelectEnterpriseId);
        // type and enable are copied without a fallback, so a null getter result is stored as a
        // null value under its key.
        map.put("type", addAppEntity.getType());
        map.put("enable", addAppEntity.getEnable());
        // appurl is the only optional key. When it is empty it is left out of the map entirely
        // rather than sent as "".
        if (!TextUtils.isEmpty(addAppEntity.getAppurl())) {
            map.put("appurl", addAppEntity.getAppurl());
        }

        addSubscribe(zxMgrServerManager.getAddApp(map)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean<ApplicationBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        mView.returnAddAppFail(throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<ApplicationBean>> baseBean) {
                        if (baseBean.code() == 200 && baseBean.body() != null) {
                            if (baseBean.body().getCode() == 200) {
                                // A body code of 200 counts as an add only when the message is
                                // exactly "ok". Any other message sends the fixed failure text to
                                // returnAddAppFail.
                                if ("ok".equals(baseBean.body().getMsg())) {
                                    mView.returnAddApp(baseBean.body().getData());
                                } else {
                                    mView.returnAddAppFail("添加失败");
                                }
                            } else {
                                ToastUtils.showShort(baseBean.body().getMsg());
                            }
                        }
                    }
                })
        );

    }

    /**
     * Sends the new app order as SortAppParams. The error message and both fixed outcome texts all
     * go to returnEdit.
     */
    @Override
    public void sortApp(SortAppParams sortAppParams) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxMgrServerManager.sortApp(sortAppParams)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        mView.returnEdit(throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> baseBean) {
                        if (baseBean.code() == 200 && baseBean.body() != null) {
                            if (baseBean.body().getCode() == 200) {
                                // Success needs HTTP 200, body code 200 and the message "ok". Code
                                // 200 with another message yields the fixed edit-failed text.
                                if ("ok".equals(baseBean.body().getMsg())) {
                                    mView.returnEdit("编辑成功");
                                } else {
                                    mView.returnEdit("编辑失败");
                                }
                            } else {
                                ToastUtils.showShort(baseBean.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Deletes one app by id. returnDeleteApp receives a fixed success or failure text, or the
     * error message, so the view gets a string on every path except a non-200 body code, which
     * only toasts.
     */
    @Override
    public void deleteApp(String appId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(
                zxMgrServerManager.deleteApp(appId)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Subscriber<Response<BaseBean>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                                Logger.d("onError " + throwable.message);
                                mView.returnDeleteApp(throwable.message);
                            }

                            @Override
                            public void onNext(Response<BaseBean> baseBean) {
                                if (baseBean.code() == 200 && baseBean.body() != null) {
                                    if (baseBean.body().getCode() == 200) {
                                        // As in the other write calls, only the exact message "ok"
                                        // counts as a successful delete.
                                        if ("ok".equals(baseBean.body().getMsg())) {
                                            mView.returnDeleteApp("删除成功");
                                        } else {
                                            mView.returnDeleteApp("删除失败");
                                        }
                                    } else {
                                        ToastUtils.showShort(baseBean.body().getMsg());
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Adds or removes common apps in one request. isAdd does not change the request; it only picks
     * which pair of texts the view receives.
     */
    @Override
    public void addCommonApp(AddCommonAppParams addCommonAppParams, boolean isAdd) {
        // The id list is logged before the connectivity check, so it appears in the log even when
        // no request is sent.
        Logger.d("添加的ids：" + addCommonAppParams.getAppidList());
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(
                zxMgrServerManager.addCommonAppType(addCommonAppParams)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Subscriber<Response<BaseBean>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                                Logger.d("onError " + throwable.message);
                                // A failure goes to returnEdit rather than returnAddCommonApp, so
                                // the view sees errors from this call on the edit path.
                                mView.returnEdit(throwable.message);
                            }

                            @Override
                            public void onNext(Response<BaseBean> baseBean) {
                                if (baseBean.code() == 200 && baseBean.body() != null) {
                                    if (baseBean.body().getCode() == 200) {
                                        if ("ok".equals(baseBean.body().getMsg())) {
                                            // For example, isAdd true with message "ok" gives the
                                            // add-succeeded text, and isAdd false with another
                                            // message gives the cancel-failed text.
                                            mView.returnAddCommonApp(isAdd ? "添加成功" : "取消成功");
                                        } else {
                                            mView.returnAddCommonApp(isAdd ? "添加失败" : "取消失败");
                                        }
                                    } else {
                                        ToastUtils.showShort(baseBean.body().getMsg());
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Creates an app type as a multipart request with an optional icon file. weitght is sent as
     * its decimal text; for example, 5 is sent as "5".
     */
    @Override
    public void addAppType(String appName, String classifyName, String pictureRemark, String remark, int weitght, String icon) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // The icon is optional. When icon is null or empty, or names no existing file, part stays
        // null and no file part is built.
        MultipartBody.Part part = null;
        if (!TextUtils.isEmpty(icon)) {
            File file = new File(icon);
            // isFile is false for a directory or a path that does not exist. Such a path is passed
            // over without a message, and the type is created without an icon.
            if (file.isFile()) {
                RequestBody requestBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                // The file goes under the form field "file" with its own file name, not the full
                // path given in icon.
                part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                Logger.d("上传图标：name:" + file.getName() + "==path：" + icon);
            }
        }

        // The body named classifyNameBody carries appName, while classifyName itself is passed to
        // the manager as a plain String. Keep this mapping when changing the call.
        RequestBody classifyNameBody = MultipartBody.create(MediaType.parse("multipart/form-data"), appName);
        // Text parts are created with the multipart/form-data media type, one RequestBody per
        // field.
        RequestBody pictureRemarkBody = MultipartBody.create(MediaType.parse("multipart/form-data"), pictureRemark);
        RequestBody remarkBody = MultipartBody.create(MediaType.parse("multipart/form-data"), remark);
        RequestBody weightBody = MultipartBody.create(MediaType.parse("multipart/form-data"), String.valueOf(weitght));

        // Manager argument order is the appName body, picture remark, remark, classifyName,
        // weight, and last the file part, which may be null.
        addSubscribe(
                zxMgrServerManager.addAppType(classifyNameBody, pictureRemarkBody, remarkBody, classifyName, weightBody, part)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Subscriber<Response<BaseBean>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                                Logger.d("onError " + throwable.message);
                                mView.returnAddAppType(throwable.message);
                            }

                            @Override
                            public void onNext(Response<BaseBean> baseBean) {
                                if (baseBean.code() == 200 && baseBean.body() != null) {
                                    if (baseBean.body().getCode() == 200) {
                                        if ("ok".equals(baseBean.body().getMsg())) {
                                            // Success and the fixed failure text both go to
                                            // returnAddAppType, as does the error message from
                                            // onError.
                                            mView.returnAddAppType("添加成功");
                                        } else {
                                            mView.returnAddAppType("添加失败");
                                        }
                                    } else {
                                        ToastUtils.showShort(baseBean.body().getMsg());
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Deletes an app type by id. The success text goes to returnAddAppType, while errors go to
     * returnEdit.
     */
    @Override
    public void deleteAppType(String appClassifyId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(
                zxMgrServerManager.deleteAppType(appClassifyId)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Subscriber<Response<BaseBean>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                                Logger.d("onError " + throwable.message);
                                mView.returnEdit(throwable.message);
                            }

                            @Override
                            public void onNext(Response<BaseBean> baseBean) {
                                if (baseBean.code() == 200 && baseBean.body() != null) {
                                    if (baseBean.body().getCode() == 200) {
                                        // With body code 200 and a message other than "ok", no
                                        // view callback runs; only the loading indicator closes.
                                        if ("ok".equals(baseBean.body().getMsg())) {
                                            mView.returnAddAppType("删除成功");
                                        }
                                    } else {
                                        ToastUtils.showShort(baseBean.body().getMsg());
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Sends the app type ids exactly as given, so the order of the list is what the server
     * receives.
     */
    @Override
    public void sortAppType(List<String> ids) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(
                zxMgrServerManager.sortAppType(ids)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Subscriber<Response<BaseBean>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                                Logger.d("onError " + throwable.message);
                                mView.returnEdit(throwable.message);
                            }

                            @Override
                            public void onNext(Response<BaseBean> baseBean) {
                                if (baseBean.code() == 200 && baseBean.body() != null) {
                                    if (baseBean.body().getCode() == 200) {
                                        if ("ok".equals(baseBean.body().getMsg())) {
                                            // As in deleteAppType, a message other than "ok" with
                                            // body code 200 produces no view callback.
                                            mView.returnEdit("编辑成功");
                                        }
                                    } else {
                                        ToastUtils.showShort(baseBean.body().getMsg());
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Edits an app type. The icon handling matches addAppType: an empty path, or one that is not a
     * file, leaves part null.
     */
    @Override
    public void editAppType(String appClassifyId, String classifyName, String pictureRemark, int weitght, String icon) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        MultipartBody.Part part = null;
        if (!TextUtils.isEmpty(icon)) {
            File file = new File(icon);
            if (file.isFile()) {
                RequestBody requestBody = MultipartBody.create(MediaType.parse("multipart/form-data"), file);
                part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                Logger.d("上传图标：name:" + file.getName() + "==path：" + icon);
            }
        }
        // Here classifyName goes into nameBody itself and the id travels as its own part. The
        // manager receives id, name, weight, picture remark, then the file part.
        RequestBody nameBody = MultipartBody.create(MediaType.parse("multipart/form-data"), classifyName);
        RequestBody idBody = MultipartBody.create(MediaType.parse("multipart/form-data"), appClassifyId);
        RequestBody pictureRemarkBody = MultipartBody.create(MediaType.parse("multipart/form-data"), pictureRemark);
        RequestBody weightBody = MultipartBody.create(MediaType.parse("multipart/form-data"), String.valueOf(weitght));

        // The indicator is shown only after all parts are built, just before the request starts.
        mView.showLoading();
        addSubscribe(
                zxMgrServerManager.editAppType(idBody, nameBody, weightBody, pictureRemarkBody, part)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Subscriber<Response<BaseBean>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                                Logger.d("onError " + throwable.message);
                                mView.returnEdit(throwable.message);
                            }

                            @Override
                            public void onNext(Response<BaseBean> baseBean) {
                                if (baseBean.code() == 200 && baseBean.body() != null) {
                                    if (baseBean.body().getCode() == 200) {
                                        if ("ok".equals(baseBean.body().getMsg())) {
                                            // Success is reported through returnAddAppType and
                                            // errors through returnEdit. Any message other than
                                            // "ok" with body code 200 gives no callback.
                                            mView.returnAddAppType("编辑成功");
                                        }
                                    } else {
                                        ToastUtils.showShort(baseBean.body().getMsg());
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Loads the details of a catalogue app. The manager takes qyid first, then appId, then userId,
     * which is not this method's parameter order.
     */
    @Override
    public void getAppDetails(String appId, String qyid, String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxAppinfomgrServerManager.getAppDetails(qyid, appId, userId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean<AppDetailsEntity>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        // Errors are shown as a toast directly; the view receives no callback on
                        // failure.
                        ToastUtils.showShort(throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<AppDetailsEntity>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                // The data object is passed on as is, without a null check, once
                                // both codes are 200.
                                mView.returnAppDetails(response.body().getData());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Loads an app already added to an enterprise. The answer goes through returnAddApp, the same
     * callback addApp uses after creating an app.
     */
    @Override
    public void getAddedAppDetails(String qyid, String appId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxMgrServerManager.getAddedAppDetails(qyid, appId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean<ApplicationBean>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        // As in getAppDetails, a failure is only toasted and logged.
                        ToastUtils.showShort(throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<ApplicationBean>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnAddApp(response.body().getData());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Loads custom app details. The manager receives userId, qyid, appId in that order. The
     * request starts as soon as this method runs, and both terminal callbacks call closeLoading.
     */
    @Override
    public void getCustomAppDetails(String qyid, String appId, String userId) {
        addSubscribe(zxMgrServerManager.getCustomAppDetails(userId, qyid, appId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean<CustomAppDetailsEntity>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        ToastUtils.showShort(throwable.message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<CustomAppDetailsEntity>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                // The CustomAppDetailsEntity data goes to returnCustomAppDetails
                                // once HTTP and body codes are both 200.
                                mView.returnCustomAppDetails(response.body().getData());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Loads one page of open apps by pageNum and pageSize, which are passed to the manager as
     * numbers.
     */
    @Override
    public void getOpenApp(String accountId, String qyid, int pageNum, int pageSize, boolean isLoadMore) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        // As with the other paged lists, the indicator is shown only for a first load.
        if (!isLoadMore) {
            mView.showLoading();
        }
        addSubscribe(zxAppinfomgrServerManager.requestOpenAppList(accountId, qyid, pageNum, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new Subscriber<Response<BaseBean<OpenAppEntityIndex>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable throwable = ExceptionUtil.handleException(e);
                        Logger.d("onError " + throwable.message);
                        // Failures pass false as the flag, the same value as the last-page case
                        // below.
                        mView.returnOpenAppFailed(throwable.message, false);
                    }

                    @Override
                    public void onNext(Response<BaseBean<OpenAppEntityIndex>> response) {
                        // In this method, a body code other than 200 ends here with no toast and
                        // no view callback.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                OpenAppEntityIndex openAppEntityIndex = response.body().getData();
                                if (openAppEntityIndex != null) {
                                    // The last-page rule differs from the two app lists: it
                                    // applies only to load-more, with no exemption for zero pages.
                                    // With pages = 3 and pageNum = 4, a load-more call gets the
                                    // last-page message, while a first load goes to the success
                                    // callback. With pages = 0, any load-more page from 1 up
                                    // reports the last page.
                                    if (pageNum > openAppEntityIndex.getPages() && isLoadMore) {
                                        mView.returnOpenAppFailed("已经是最后一页了", false);
                                    } else {
                                        // response.body().getData() returns the data already
                                        // checked above as openAppEntityIndex, so the callback
                                        // receives a non-null index.
                                        mView.returnOpenAppSucceed(response.body().getData(), isLoadMore);
                                    }
                                }
                            }
                        }
                    }
                }));
    }

}
