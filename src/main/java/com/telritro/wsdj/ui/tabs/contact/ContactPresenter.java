/*
 * Sends the contact screen's seven network requests and passes each successful result to a
 * matching ContactContract.View callback. Each request first checks connectivity and, when
 * offline, posts NetworkChangeEvent(false) on the EventBus instead of sending anything. Otherwise
 * it shows the view's loading state, subscribes to an Rx call from ZxMsgServerManager or
 * ZxUserresourceServerManager, and closes loading when the stream completes or fails. It also
 * registers the subscription with BasePresenter. A response reaches the view only when both the
 * HTTP status and the BaseBean code are 200; server-reported errors become short toasts and
 * transport errors are only logged.
 */
package com.telritro.wsdj.ui.tabs.contact;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.contact.UpdateUserSortBean;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.telritro.wsdj.ui.tabs.contact.bean.DelUserDeptRelationshipBean;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class ContactPresenter extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {

    private Context context;

    /**
     * Created once in the constructor and shared by requestContactsList,
     * requestContactsListByPaging and getCommonContacts; the other four requests build a fresh
     * ZxUserresourceServerManager on each call instead.
     */
    private ZxMsgServerManager zxServerManager;

    /**
     * The view goes to BasePresenter, which is where the mView used by every callback below comes
     * from, since this class declares no such field.
     */
    public ContactPresenter(Context context, ContactContract.View view) {
        super(context,view);
        this.context = context;
        zxServerManager = new ZxMsgServerManager();
    }

    @Override
    public void requestContactsList(String companyId, String worksSectionId, String postCode) {
        // When offline, no request is sent: the event is posted and the method returns. Unlike the
        // other six requests, this path does not call closeLoading first.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        // Whatever loading state is shown here is closed by exactly one of onCompleted or onError,
        // because an Rx subscriber terminates with one or the other.
        mView.showLoading();
        Subscription rxSubscription =
                zxServerManager.searchContact(companyId,worksSectionId,postCode)
                        .subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                // Failures are only logged with the message ExceptionUtil
                                // extracts; the view gets no callback, so no result arrives after
                                // a network or parsing error.
                                Logger.d("onError " + ExceptionUtil.handleException(e).message);

                            }

                            @Override
                            public void onNext(Response<BaseBean<List<ContactsList>>> baseBeanResponse) {
                                // Three checks in turn: HTTP status 200, a non-null parsed body,
                                // then the BaseBean's own code 200. Example: HTTP 200 with body
                                // code 500 toasts the body's msg, HTTP 404 toasts the HTTP reason
                                // phrase, and HTTP 200 with a null body does nothing at all.
                                if (baseBeanResponse.code() == 200) {
                                    if (baseBeanResponse.body() != null) {
                                        if (baseBeanResponse.body().getCode() == 200) {
                                            mView.resultContactsList(baseBeanResponse.body());
                                        } else {
                                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(baseBeanResponse.message());
                                }
                            }
                        });
        // Hands the subscription to BasePresenter so it is tracked together with the presenter's
        // other requests.
        addSubscribe(rxSubscription);
    }

    /**
     * Same flow as requestContactsList with only companyId sent, but results go to
     * resultContactsList2 so the view can tell the two list responses apart.
     */
    @Override
    public void requestContactsListByPaging(String companyId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            // No callback will run for a request that was never sent, so closeLoading here
            // dismisses any indicator still showing from an earlier call.
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        Subscription rxSubscription =
                zxServerManager.requestContactsListByPaging(companyId)
                        .subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                Logger.d("onError " + ExceptionUtil.handleException(e).message);
                            }

                            @Override
                            public void onNext(Response<BaseBean<List<ContactsList>>> baseBeanResponse) {
                                // A non-200 HTTP status is dropped silently here, unlike
                                // requestContactsList, which toasts the HTTP message; the same
                                // holds for every request below.
                                if (baseBeanResponse.code() == 200) {
                                    if (baseBeanResponse.body() != null) {
                                        if (baseBeanResponse.body().getCode() == 200) {
                                            mView.resultContactsList2(baseBeanResponse.body());
                                        } else {
                                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                        }
                                    }
                                }
                            }
                        });
        addSubscribe(rxSubscription);
    }

    /**
     * 查询常用联系人
     */
    @Override
    public void getCommonContacts(String userId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // Uses the shared zxServerManager with the user id as the only parameter; a successful
        // list of CommonContact goes to returnCommonContact.
        Subscription rxSubscription =
                zxServerManager.getCommonContact(userId)
                        .subscribe(new Subscriber<Response<BaseBean<List<CommonContact>>>>() {
                            @Override
                            public void onCompleted() {
                                mView.closeLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.closeLoading();
                                Logger.d("onError " + ExceptionUtil.handleException(e).message);
                            }

                            @Override
                            public void onNext(Response<BaseBean<List<CommonContact>>> baseBeanResponse) {
                                if (baseBeanResponse.code() == 200) {
                                    if (baseBeanResponse.body() != null) {
                                        if (baseBeanResponse.body().getCode() == 200) {
                                            mView.returnCommonContact(baseBeanResponse.body());
                                        } else {
                                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                        }
                                    }
                                }
                            }
                        });
        addSubscribe(rxSubscription);
    }


    /**
     * 请求部门领导
     * @param deptId
     */
    @Override
    public void getDeptLeader(String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // A separate manager for this service; its response carries a single DeptLeaderInfo rather
        // than a list, delivered through returnDeptLeader.
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        Subscription rxSubscription =
        zxUserresourceServerManager.getDeptLeader(deptId)
                .subscribe(new Subscriber<Response<BaseBean<DeptLeaderInfo>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<DeptLeaderInfo>> baseBeanResponse) {
                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null) {
                                if (baseBeanResponse.body().getCode() == 200) {
                                    mView.returnDeptLeader(baseBeanResponse.body());
                                } else {
                                    ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                }
                            }
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * 删除用户
     * @param userId
     * @param deptId
     * @param companyId
     */
    @Override
    public void requestDeleteUser(String userId, String deptId, String companyId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // userId, deptId and companyId travel together in one request; the reply is a plain
        // BaseBean with no typed payload, so success is signalled only by the view callback being
        // reached.
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        Subscription rxSubscription =
        zxUserresourceServerManager.requestDeleteUser(userId,deptId,companyId)
                .subscribe(new Subscriber<Response<BaseBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean> baseBeanResponse) {
                        // The view learns of a deletion only when both codes are 200; on any other
                        // outcome it gets a toast or nothing, so local removal of the user belongs
                        // in returnDeleteUserResult.
                        if (baseBeanResponse.code() == 200) {
                            if (baseBeanResponse.body() != null) {
                                if (baseBeanResponse.body().getCode() == 200) {
                                    mView.returnDeleteUserResult(baseBeanResponse.body());
                                } else {
                                    ToastUtils.showShort(baseBeanResponse.body().getMsg());
                                }
                            }
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * 请求用户排序
     * @param sortList
     * @param deptId
     */
    @Override
    public void requestSortUser(List<UpdateUserSortBean> sortList, String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // The whole sortList is sent in one request for deptId, in the order the caller built it;
        // the outcome reaches the view only through returnSortUserResult or a toast.
        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        Subscription rxSubscription =
        zxUserresourceServerManager.requestSortUser(sortList,deptId).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {
                        if (baseBeanResponse.body().getCode() == 200) {
                            mView.returnSortUserResult(baseBeanResponse.body());
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    }
                }
            }
        });
        addSubscribe(rxSubscription);
    }

    /**
     * Sends every parameter packed in one DelUserDeptRelationshipBean and reports through
     * returnDelUserDeptRelationShipResult, with the same offline, loading and three-level response
     * checks as the other requests.
     */
    @Override
    public void requestDelUserDeptRelationShip(DelUserDeptRelationshipBean bean) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        ZxUserresourceServerManager zxUserresourceServerManager = new ZxUserresourceServerManager();
        Subscription rxSubscription =
                zxUserresourceServerManager.requestDelUserDeptRelationShip(bean).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {
                        if (baseBeanResponse.body().getCode() == 200) {
                            mView.returnDelUserDeptRelationShipResult(baseBeanResponse.body());
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    }
                }
            }
        });
        addSubscribe(rxSubscription);
    }
}
