/*
 * Runs the contact-selection network requests as RxJava subscriptions and passes successful
 * results to the view. Each request method follows the same steps: check connectivity, show
 * loading, subscribe to an observable from a server manager, and register the subscription through
 * addSubscribe. onCompleted and onError both close the loading indicator, and errors are only
 * logged. onNext delivers the body only when the HTTP status is 200 and the body is non-null.
 * Search and department-leader results must also carry a BaseBean code of 200.
 */
package com.telritro.wsdj.select.select_contact.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.contact.DeptLeaderInfo;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_userresource.ZxUserresourceServerManager;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class SelectPresenter extends BasePresenter<SelectContract.SelectContractView> implements SelectContract.Presenter {
    /**
     * Created once in the constructor and shared by the paging, conversation and search requests;
     * getDeptLeader uses its own manager.
     */
    private ZxMsgServerManager zxServerManager;
    private Context context;


    /**
     * The base class receives the context and view, and the context is also kept here.
     */
    public SelectPresenter(Context context, SelectContract.SelectContractView view) {
        super(context, view);
        this.context = context;
        zxServerManager = new ZxMsgServerManager();
    }

    @Override
    public void getUserList(String params) {

    }

    @Override
    public void requestContactsListByPaging(String params1) {
        // With no network, a NetworkChangeEvent(false) is posted on the default EventBus, loading
        // is closed and no request is made.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // The subscription is handed to the base class through addSubscribe rather than held here.
        addSubscribe(zxServerManager.requestContactsListByPaging(params1)
                .subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
                    @Override
                    public void onCompleted() {
                        // In RxJava 1 a stream ends with either onCompleted or onError, so both
                        // paths close the loading indicator.
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // Failures are converted by ExceptionUtil and only logged, so the view
                        // gets no callback and only sees loading close.
                        ExceptionUtil.ResponseThrowable exceptionBean = ExceptionUtil.handleException(e);
                        Logger.d("onError " + exceptionBean.message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<List<ContactsList>>> listResponse) {
                        // This checks the HTTP status from Retrofit's Response, not the BaseBean
                        // code. For example, a 500 shows the HTTP message as a toast, and a 200
                        // with a null body does nothing.
                        if (listResponse.code() == 200) {
                            if (listResponse.body() != null) {
                                // Paged results go to resultContactsList2, which keeps them apart
                                // from search results.
                                mView.resultContactsList2(listResponse.body());
                            }
                        } else {
                            ToastUtils.showShort(listResponse.message());
                        }

                    }
                }));
    }


    @Override
    public void getConversation(String params) {
        // Offline, this method returns without posting a network event or closing loading.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        // The conversation list is requested for the enterprise id stored in
        // Constants.userSelectEnterpriseId.
        addSubscribe(zxServerManager.getConversationList(Constants.userSelectEnterpriseId)
                .subscribe(new Subscriber<Response<BaseBean<List<ImSession>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable exceptionBean = ExceptionUtil.handleException(e);
                        Logger.d("onError " + exceptionBean.message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<List<ImSession>>> listResponse) {
                        if (listResponse.code() == 200) {
                            if (listResponse.body() != null) {
                                mView.getConversationList(listResponse.body());
                            }
                        } else {
                            ToastUtils.showShort(listResponse.message());
                        }

                    }
                }));
    }

    @Override
    public void requestContactsList(String key, String deptId, String selectFlag) {
        // Offline, the network event is posted, but loading is not closed here.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            return;
        }
        mView.showLoading();
        // The argument order is key, deptId, selectFlag.
        addSubscribe(zxServerManager.searchContact(key,deptId,selectFlag)
                .subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable exceptionBean = ExceptionUtil.handleException(e);
                        Logger.d("onError " + exceptionBean.message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<List<ContactsList>>> listResponse) {
                        if (listResponse.code() == 200) {
                            if (listResponse.body() != null) {
                                // There are two checks. For example, an HTTP 200 whose body has
                                // code 500 shows the body's msg as a toast instead of reaching
                                // resultContactsList.
                                if (listResponse.body().getCode()==200){
                                    mView.resultContactsList(listResponse.body());
                                }else {
                                    ToastUtils.showShort(listResponse.body().getMsg());
                                }

                            }
                        } else {
                            ToastUtils.showShort(listResponse.message());
                        }

                    }
                }));

    }

    @Override
    public void getDeptLeader(String deptId) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // A new ZxUserresourceServerManager is created for each call, separate from the shared
        // zxServerManager.
        addSubscribe(new ZxUserresourceServerManager().getDeptLeader(deptId)
                .subscribe(new Subscriber<Response<BaseBean<DeptLeaderInfo>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        ExceptionUtil.ResponseThrowable exceptionBean = ExceptionUtil.handleException(e);
                        Logger.d("onError " + exceptionBean.message);

                    }

                    @Override
                    public void onNext(Response<BaseBean<DeptLeaderInfo>> listResponse) {
                        // Only an HTTP 200 whose body code is also 200 reaches returnDeptLeader.
                        // Other HTTP statuses produce no toast here.
                        if (listResponse.code() == 200) {
                            if (listResponse.body() != null) {
                                if (listResponse.body().getCode()==200){
                                    mView.returnDeptLeader(listResponse.body());
                                }else {
                                    ToastUtils.showShort(listResponse.body().getMsg());
                                }
                            }
                        }

                    }
                }));
    }
}
