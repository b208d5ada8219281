/*
 * Runs the post-management screen's server calls: department lists, a department's posts, resource
 * types and typed resource pages, and the create, save, delete and user-edit actions on posts and
 * resources. Every public method has the same shape: with no network it posts
 * NetworkChangeEvent(false) on the default EventBus and returns; otherwise it shows the view's
 * loading state, subscribes to the matching ZxUserresourceServerManager observable and registers
 * the subscription through addSubscribe. Each subscriber closes loading on completion or error and
 * logs errors. In onNext it forwards the body to the matching view callback only when both the
 * HTTP status and the body's own code are 200, and most methods toast the body's message when just
 * the inner code differs.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter;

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
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.SavePostToDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.ModifyPostUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class PostPresenter extends BasePresenter<PostContract.View>
        implements PostContract.Presenter {

    /**
     * The one server manager behind all fourteen requests, created in the constructor; every
     * request method reads it, so it must be set before any of them runs.
     */
    ZxUserresourceServerManager zxServerManager;

    /**
     * Passes the context and view to BasePresenter, whose inherited mView field every method below
     * calls into, then builds the server manager.
     */
    public PostPresenter(Context content, PostContract.View view) {
        super(content, view);
        zxServerManager = new ZxUserresourceServerManager();
    }

    /**
     * Fetches the enterprise's departments with their subgroups for the given token and enterprise
     * id, and hands the whole BaseBean to returnDeptListsAnsSubGroup. Unlike the other requests,
     * its onNext writes no log line before checking the codes.
     */
    @Override
    public void requestDeptListsAndSubGroup(String token, String enterId) {
        // The offline check comes first so that no loading indicator is shown that nothing would
        // close. The EventBus post lets any NetworkChangeEvent subscriber react, and the method
        // then ends without a request. Every request method below opens with this same guard.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // Loading is shown only after the guard passes and before subscribing, so it is paired
        // with the closeLoading in onCompleted or onError.
        mView.showLoading();
        // The subscription goes straight to BasePresenter's addSubscribe; this class keeps no
        // reference to it.
        addSubscribe(zxServerManager.requestDeptListsAndSubGroup(token, enterId)
                .subscribe(new Subscriber<Response<BaseBean<List<NewDeptBean>>>>() {

                    // Under RxJava's contract a stream ends with either onCompleted or onError, so
                    // closing loading in both terminal callbacks covers success and failure alike;
                    // onNext never closes it.
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        // ExceptionUtil turns the raw throwable into an object whose message is
                        // logged; onError itself shows no toast and calls no view result method,
                        // so a failed request only ends the loading state.
                        LogUtils.d("onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<NewDeptBean>>> response) {
                        // Two checks gate delivery: the HTTP status on Retrofit's Response and the
                        // business code inside the body. For example, HTTP 200 with body code 200
                        // reaches the view, and HTTP 200 with body code 500 toasts the body's msg.
                        // HTTP 500, or HTTP 200 with a null body, falls through both branches and
                        // is dropped, leaving onCompleted to close loading.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDeptListsAnsSubGroup(response.body());
                            } else {
                                // The server's msg text is shown with ToastUtils and the view
                                // callback is not invoked, so the view keeps whatever data it
                                // already had.
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                    }
                }));
    }

    /**
     * Loads the posts of one department, identified by id within the enterprise, through the
     * manager's requestDeptPost, and delivers the BaseBean list to returnDeptPostLists.
     */
    @Override
    public void requestDeptPostLists(String token, String enterId, String id) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeptPost(token, enterId, id)
                .subscribe(new Subscriber<Response<BaseBean<List<Post>>>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestDeptPostLists onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<Post>>> response) {
                        // The body is serialised with GsonUtils and logged before any check, so
                        // responses with failing business codes still show up in the log.
                        LogUtils.d("requestDeptPostLists  onNext " + GsonUtils.toJson(response.body()));

                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDeptPostLists(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Loads a department's resource types through the manager's requestResourceType2 and passes
     * them to returnResourceType.
     */
    @Override
    public void requestResourceType(String token, String enterId, String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestResourceType2(token, enterId, deptId)
                .subscribe(new Subscriber<Response<BaseBean<List<PostTypeBean>>>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestResourceType onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<PostTypeBean>>> response) {
                        LogUtils.d("requestResourceType  onNext " + GsonUtils.toJson(response.body()));
                        // This handler has no else branch: a body code other than 200 produces
                        // neither a view call nor a toast, and the screen only sees loading end.
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnResourceType(response.body());
                            }
                        }
                    }
                }));
    }


    /**
     * Requests one page of resources of the given kind for a department. pageNumber and pageSize
     * go to the server unchanged, so the paging base is whatever the server expects. typeBean and
     * isFirst are never sent; the anonymous subscriber captures them and hands them back with the
     * body, so the view receives the type and flag it passed in together with the matching result.
     */
    @Override
    public void requestPostResourceByType(String token, int pageNumber, int pageSize, String kind, PostTypeBean typeBean, boolean isFirst, String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestPostResourceByType(token, pageNumber, pageSize, kind, deptId)
                .subscribe(new Subscriber<Response<BaseBean<PostResourceBean>>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestPostResourceByType onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<PostResourceBean>> response) {
                        LogUtils.d("requestPostResourceByType  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                // The captured typeBean and isFirst belong to this call, so
                                // overlapping requests for different types each come back paired
                                // with their own arguments.
                                mView.returnPostResourceByType(response.body(),typeBean,isFirst);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }


    /**
     * Sends the new resource type described by AddDdeptTypeBean. On a body code of 200 it passes
     * the untyped BaseBean, which has no declared payload type, to returnAddResourceTypeResult.
     */
    @Override
    public void requestAddResourceType(String token, AddDdeptTypeBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestAddResourceType(token, bean)
                .subscribe(new Subscriber<Response<BaseBean>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestAddResourceType onError " + ExceptionUtil.handleException(throwable).message);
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
     * Deletes the resource type with the given id. Success goes to returnDeleteResourceType; a
     * non-200 body code goes to a toast.
     */
    @Override
    public void requestDeleteResourceType(String token, String id) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeleteResourceType(token, id)
                .subscribe(new Subscriber<Response<BaseBean>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestAddResourceType onError " + ExceptionUtil.handleException(throwable).message);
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
     * Saves the given Post as a resource and reports success through returnSavePostResourceResult.
     */
    @Override
    public void requestSavePostResource(String token, Post post) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestSavePostResource(token, post)
                .subscribe(new Subscriber<Response<BaseBean>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestSavePostResource onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestSavePostResource  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnSavePostResourceResult(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }


    /**
     * Deletes the post resource with the given id. Success goes to returnDeletePostResourceResult
     * and a non-200 body code to a toast.
     */
    @Override
    public void requestDeletePostResource(String token, String id) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeletePostResource(token, id)
                .subscribe(new Subscriber<Response<BaseBean>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestDeletePostResource onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestDeletePostResource  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDeletePostResourceResult(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Creates a post from the given Post. isLastResource is not sent to the server; it is captured
     * and echoed to returnCreatePostResult, so the view can tell a call flagged as last from the
     * others. If that call is skipped offline, fails, or gets a non-200 code, the view never
     * receives the flagged result.
     */
    @Override
    public void requestCreatePost(String token, Post post,boolean isLastResource) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestCreatePost(token, post)
                .subscribe(new Subscriber<Response<BaseBean>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestCreatePost onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestCreatePost  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnCreatePostResult(response.body(),isLastResource);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Attaches posts to a department as described by SavePostToDeptBean. isLastPost is captured
     * and echoed to returnSavePostToDept in the same way, and only a body code of 200 delivers it.
     */
    @Override
    public void requestSavePostToDept(String token, SavePostToDeptBean bean, boolean isLastPost) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestSavePostToDept(token, bean)
                .subscribe(new Subscriber<Response<BaseBean>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestSavePostToDept onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestSavePostToDept  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnSavePostToDept(response.body(),isLastPost);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Deletes a post. The parameters arrive as id then token but reach the manager as token then
     * id, so callers must follow this signature's order rather than that of the other methods.
     * isLastPost is echoed to returnDeletePostResult as in the create and save calls.
     */
    @Override
    public void requestDeletePost(String id, String token, boolean isLastPost) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestDeletePost(token, id)
                .subscribe(new Subscriber<Response<BaseBean>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestDeletePost onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestDeletePost  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnDeletePostResult(response.body(),isLastPost);
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Fetches the users attached to the post with the given id as a list of PostUserInfoBean and
     * delivers that list to returnPostUserById.
     */
    @Override
    public void requestPostUserById(String token, String id) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestPostUserById(token, id)
                .subscribe(new Subscriber<Response<BaseBean<List<PostUserInfoBean>>>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestPostUserById onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<PostUserInfoBean>>> response) {
                        LogUtils.d("requestPostUserById  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnPostUserById(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }


    /**
     * Sends a ModifyPostUserBean to change a post's users and reports through
     * returnModiofyPostUserResult. The name requestModiofyPostUser is shared with the contract and
     * the manager, so a rename touches all three.
     */
    @Override
    public void requestModiofyPostUser(String token, ModifyPostUserBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.requestModiofyPostUser(token, bean)
                .subscribe(new Subscriber<Response<BaseBean>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("requestModiofyPostUser onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> response) {
                        LogUtils.d("requestModiofyPostUser  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnModiofyPostUserResult(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }

    /**
     * Fetches the enterprise's post resource lists for entId and passes the BaseBean list to
     * returnEntPostResourceLists, with the same guard, loading and two-code check as the other
     * requests.
     */
    @Override
    public void getEntPostResourceLists(String token, String entId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.getEntPostResourceLists(token, entId)
                .subscribe(new Subscriber<Response<BaseBean<List<PostResourceListsBean>>>>() {

                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.closeLoading();
                        LogUtils.d("getEntPostResourceLists onError " + ExceptionUtil.handleException(throwable).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<PostResourceListsBean>>> response) {
                        LogUtils.d("getEntPostResourceLists  onNext " + GsonUtils.toJson(response.body()));
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                mView.returnEntPostResourceLists(response.body());
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    }
                }));
    }
}
