/*
 * Presenter for joining, creating and managing enterprises (handled as departments), which turns
 * view requests into RxJava server calls and returns the results through the contract's View
 * callbacks. Most methods follow one sequence: check that the network is up, show the loading
 * view, subscribe to a request from a server manager, and register the subscription with
 * addSubscribe. Loading is closed on completion or error. A result body goes to the view only when
 * both the HTTP status and the body's own code are 200. Otherwise the server message is usually
 * shown as a toast. The text and image checks skip the loading view, and the unread-count call
 * skips the network check.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserUploadBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.InvitedUploadBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.CreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.GetGroupNumUploadBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ImgInfo;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Binds the contract's Presenter to its View; mView, inherited from BasePresenter, is the target
 * of every success callback below.
 */
public class ApplyAndJoinPresenter extends BasePresenter<ApplyAndJoinContract.View> implements ApplyAndJoinContract.Presenter {
    /**
     * Despite its name this is a ZxUserresourceServerManager; it serves every department and
     * approval request here.
     */
    ZxUserresourceServerManager zxServerManager = new ZxUserresourceServerManager();
    /**
     * Used only by getAllEnterpriseUnreadMessage.
     */
    ZxMsgServerManager zxMsgServerManager = new ZxMsgServerManager();


    /**
     * The base presenter keeps the context and view; nothing else is set up here.
     */
    public ApplyAndJoinPresenter(Context mContext, ApplyAndJoinContract.View mView) {
        super(mContext, mView);

    }

    /**
     * Looks up the departments a user can join, filtered by searchName.
     */
    @Override
    public void queryJoinDept(String userId, String searchName) {
        // The network check returns before showLoading, so a missing connection never leaves a
        // loading view with nothing to close it; the NetworkChangeEvent lets other EventBus
        // subscribers react instead.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptListsByUserId(userId, searchName).subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {
            // An RxJava 1 Subscriber ends with exactly one of onCompleted or onError, so closing
            // loading in both covers every finished request.
            @Override
            public void onCompleted() {
                mView.closeLoading();

            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // ExceptionUtil only turns the error into a message for the log; the user is not
                // told the request failed.
                LogUtils.d("queryJoinDept onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<List<NewDeptBean>>> s) {
                LogUtils.d("queryJoinDept onNext ");
                // Two levels of status: the HTTP code from Retrofit and the server's code inside
                // the body. HTTP 404 shows a toast with the HTTP reason phrase. HTTP 200 with body
                // code 500 falls through silently, with no toast and no callback.
                if (s.code() == 200) {
                    if (s.body() != null && s.body().getCode() == 200) {
                        mView.getJoinDept(s.body());
                        LogUtils.d("queryJoinDept onNext " + GsonUtils.toJson(s.body()));
                    }
                } else {
                    ToastUtils.showShort(s.message());
                }
            }
        }));
    }

    @Override
    public void requestJoinEnterprise(String userId, InvitedUploadBean approvalJoinDeptBean, TextView errTv) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestJoinDept(userId, approvalJoinDeptBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();

            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestJoinEnterprise111 onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean> s) {
                // Logs the raw status and body before any check, so failed joins show up in the
                // log too.
                LogUtils.d("requestJoinEnterprise1111 onNext code = " + s.code() + " body = " + GsonUtils.toJson(s.body()));

                // With a non-200 HTTP status or a null body, nothing is shown and errTv keeps its
                // previous state.
                if (s.code() == 200 && s.body() != null) {
                    if (s.body().getCode() == 200) {
                        mView.returnJoinEnterprise(s.body());
                        LogUtils.d("requestJoinEnterprise1111 onNext " + GsonUtils.toJson(s.body()));
                        // Hides any message left by an earlier failed attempt once the join
                        // succeeds.
                        errTv.setVisibility(View.GONE);
                    } else {
                        // A rejected join is reported inline on errTv with the server's message
                        // rather than as a toast.
                        errTv.setVisibility(View.VISIBLE);
                        errTv.setText(s.body().getMsg());


                    }
                }
            }
        }));
    }

    /**
     * Creates an enterprise from newDeptBean; on success the view gets the created department from
     * the body.
     */
    @Override
    public void requestCreateEnterprise(String userId, NewDeptBean newDeptBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestCreateEnterprise(userId, newDeptBean).subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();

            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestCreateEnterprise onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<NewDeptBean>> s) {
                // Example: HTTP 200 with body code 200 calls returnCreateEnterprise; HTTP 200 with
                // another body code toasts getMsg(); HTTP 500 does nothing visible.
                if (s.code() == 200 && s.body() != null) {
                    if (s.body().getCode() == 200) {
                        mView.returnCreateEnterprise(s.body());
                        LogUtils.d("requestCreateEnterprise onNext " + GsonUtils.toJson(s.body()));
                    } else {
                        ToastUtils.showShort(s.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * type is passed to the server unchanged to choose which approval list is returned.
     */
    @Override
    public void requestApprovalListByUserId(String userId, String type) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestApprovalListByUserId(userId, type).subscribe(new Subscriber<Response<BaseBean<ApprovalListsByIdBean>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();

            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestApprovalListByUserId onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<ApprovalListsByIdBean>> s) {
                LogUtils.d("requestApprovalListByUserId  onNext " + GsonUtils.toJson(s.code()));

                if (s.code() == 200 && s.body() != null) {
                    if (s.body().getCode() == 200) {
                        mView.returnApprovalListByUserId(s.body());

                    } else {
                        ToastUtils.showShort(s.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Requests one page of the enterprises the user created, filtered by deptType and searchName
     * and ordered by sortType.
     */
    @Override
    public void requestMyCreateDeptLists(int page, int pageSize, String deptType, String searchName, String sortType, boolean isLoadMore) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestMyCreateDeptLists(page, pageSize, deptType, searchName, sortType).subscribe(new Subscriber<Response<BaseBean<MyCreateEntBean>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();

            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestMyCreateDeptLists onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<MyCreateEntBean>> s) {
                LogUtils.d("requestMyCreateDeptLists  onNext " + GsonUtils.toJson(s.code()));

                if (s.code() == 200 && s.body() != null) {
                    if (s.body().getCode() == 200) {
                        // isLoadMore is never sent to the server; it is captured here and handed
                        // back with the page so the view knows which request this result answers.
                        mView.returnMyCreateDeptLists(s.body(), isLoadMore);

                    } else {
                        ToastUtils.showShort(s.body().getMsg());
                    }
                }
            }
        }));
    }

    @Override
    public void requestUploadEnterpriseLogo(String deptId, File file) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }

        mView.showLoading();
        // Sends the file's bytes as the body with the wildcard image media type, without checking
        // its real format.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);

        // 文件名
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        // The file name goes both into the multipart part and as a separate argument to the server
        // manager.
        addSubscribe(zxServerManager.requestUploadEnterpriseLogo(deptId, filePart, file.getName()).subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> s) {
                LogUtils.d("requestUploadEnterpriseLogo onNext " + GsonUtils.toJson(s.body()));
                // Neither the HTTP status nor the body code is checked; for a non-2xx response
                // Retrofit's body() is null, so the view gets null and must handle every outcome
                // itself.
                mView.returnUploadEnterpriseLogo(s.body());

            }
        }));
    }

    /**
     * Fetches one department's details for the given user.
     */
    @Override
    public void requestDeptInfo(String userId, String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptInfo(userId, deptId).subscribe(new Subscriber<Response<BaseBean<NewDeptBean>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();

            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestDeptInfo onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<NewDeptBean>> s) {
                LogUtils.d("requestDeptInfo  onNext " + GsonUtils.toJson(s.body()));
                if (s.code() == 200 && s.body() != null) {
                    if (s.body().getCode() == 200) {
                        mView.returnDeptInfo(s.body());

                    } else {
                        ToastUtils.showShort(s.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Sends the admin's decision on a user's request to join deptId.
     */
    @Override
    public void requestApprovalJoinUser(String deptId, ApprovalJoinUserUploadBean approvalJoinUserBean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestApprovalJoinUser(deptId, approvalJoinUserBean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();

            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.d("requestApprovalJoinUser onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean> s) {
                LogUtils.d("requestApprovalJoinUser  onNext " + GsonUtils.toJson(s.body()));
                if (s.code() == 200 && s.body() != null) {
                    if (s.body().getCode() == 200) {
                        // The handler result is read from the request bean, not the response, so
                        // the view learns which decision was applied alongside the server's reply.
                        mView.returnApprovalJoinUser(s.body(), approvalJoinUserBean.getHandlerresult());

                    } else {
                        ToastUtils.showShort(s.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Asks the server whether text is allowed; no loading view is shown, so onCompleted and
     * onError only log.
     */
    @Override
    public void checkTextIllegal(String text) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        // A new ZxServerManager is created per call instead of using a field.
        addSubscribe(new ZxServerManager().checkIlligalText(text).subscribe(new Subscriber<Response<BaseBean<Boolean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("checkTextIllegal onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<Boolean>> s) {
                LogUtils.d("checkTextIllegal  onNext " + GsonUtils.toJson(s.body()));
                if (s.code() == 200 && s.body() != null) {
                    if (s.body().getCode() == 200) {
                        // The Boolean data is forwarded as returned, which may include null if the
                        // body carries no data.
                        mView.returnTextIllegal(s.body().getData());

                    } else {
                        ToastUtils.showShort(s.body().getMsg());
                    }
                }
            }
        }));
    }

    /**
     * The base64 string is the encoded image content; its size is estimated before any request is
     * made.
     */
    @Override
    public void checkImageIllegal(String base64) {
        // Base64 uses 4 characters for every 3 bytes; subtracting a quarter of the length
        // estimates the decoded size. Example: 8000 characters gives 8000 - 1000 * 2 = 6000 bytes.
        long length = (long) base64.length();
        // Approximate decoded size of the base64 data
        long fileSize = length - (length / 8) * 2;
        LogUtils.d("checkIlligalImage img size： " + (fileSize));

        // Accepts estimates from 5120 bytes up to 4194304 bytes inclusive; the 6000-byte example
        // passes, while 4000 characters (3000 bytes) is rejected with a toast naming the allowed
        // range.
        if (fileSize < 1024 * 5 || fileSize > 4 * 1024 * 1024) {

            ToastUtils.showShort("请上传大小在5KB~4M的图片");
            return;
        }
        // The size check runs first, so an image of the wrong size is rejected even offline and no
        // network event is posted.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));

            return;
        }
        // ImgInfo wraps the base64 string as the request body.
        addSubscribe(new ZxServerManager().checkIlligalImage(new ImgInfo(base64)).subscribe(new Subscriber<Response<BaseBean<Boolean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("checkIlligalImage onError " + ExceptionUtil.handleException(e).message);

            }

            @Override
            public void onNext(Response<BaseBean<Boolean>> s) {
                // A non-200 HTTP status is dropped without a log line or toast, unlike the other
                // handlers here that log first.
                if (s.code() == 200) {
                    LogUtils.d("checkIlligalImage  onNext " + GsonUtils.toJson(s.body()));

                    if (s.body() != null) {
                        if (s.body().getCode() == 200) {
                            mView.returnImageIllegal(s.body().getData());

                        } else {
                            ToastUtils.showShort(s.body().getMsg());
                        }
                    }
                }

            }
        }));
    }


    @Override
    public void getAllEnterpriseUnreadMessage(String userId) {
        // This call skips the network check but is passed to addSubscribe. Only the HTTP
        // status is checked, so the view may get null data when the server's own code is an error.
        addSubscribe(zxMsgServerManager.getQyUnreadCount(userId).subscribe(new Subscriber<Response<BaseBean<List<QyUnReadMsgCountBean>>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Uses the utilcode LogUtils by full name, because the simple name LogUtils is
                // imported from the core module.
                com.blankj.utilcode.util.LogUtils.d("getQyUnreadCount onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<List<QyUnReadMsgCountBean>>> response) {
                if (response.code() == 200 && response.body() != null) {
                    // Only the HTTP status and a non-null body are checked, so data may be null or
                    // empty when it reaches the view.
                    List<QyUnReadMsgCountBean> data = response.body().getData();
                    mView.returnAllEnterpriseUnreadMessage(data);
                }

            }
        }));
    }

    @Override
    public void requestCreateEnterpriseNeedCertificate(String userId, CreateEnterpriseBean createEnterpriseBean, CustomDialog errorDialog) {

    }

    @Override
    public void requestMyCreateEnterprise(String userId, String keyWord) {

    }


    @Override
    public void requestMyCreateEnterpriseNum(String userId, GetGroupNumUploadBean bean) {

    }
}
