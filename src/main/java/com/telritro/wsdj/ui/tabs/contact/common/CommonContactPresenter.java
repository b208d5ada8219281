/*
 * Sends the common-contact requests and hands the results to the view. Each method first checks
 * the network; when offline it posts NetworkChangeEvent(false), closes loading and stops.
 * Otherwise it shows loading, subscribes to the matching ZxMsgServerManager call, closes loading
 * in onCompleted or onError, and registers the subscription with addSubscribe. The add, list,
 * batch and membership requests forward a body only when its code is 200 and toast the body's
 * message otherwise. The two deletes forward any HTTP 200 body, toast the HTTP message on other
 * codes, and also toast errors.
 */
package com.telritro.wsdj.ui.tabs.contact.common;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class CommonContactPresenter extends BasePresenter<CommonContactContract.View> implements CommonContactContract.Presenter {

    /**
     * One server manager is created per presenter and used by every request below.
     */
    private ZxMsgServerManager zxServerManager;
    private Context context;

    public CommonContactPresenter(Context context, CommonContactContract.View view) {
        super(context, view);
        this.context = context;
        zxServerManager = new ZxMsgServerManager();
    }


    @Override
    public void addCommonContacts(CommonContact commonContact) {

        // closeLoading runs on the offline path too, so the view is never left showing a loader.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        Subscription subscription = zxServerManager.addCommonContacts(commonContact).subscribe(new Subscriber<Response<BaseBean<String>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                // Errors are only logged here; the user sees no toast.
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<String>> stringResponse) {
                // An HTTP 200 with a null body forwards nothing and shows no toast; only
                // onCompleted's closeLoading runs.
                if (stringResponse.code() == 200 && null != stringResponse.body()) {
                    if (stringResponse.body().getCode() == 200) {
                        mView.addCommonContact(stringResponse.body());
                    } else {
                        // On a non-200 body code the view callback is not called, so the
                        // activity's addCommonContact never runs.
                        ToastUtils.showShort(stringResponse.body().getMsg());
                    }
                }
            }
        });
        addSubscribe(subscription);

    }

    @Override
    public void deleteCommonContacts(String ownerId, String tag_id) {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // Unlike the add request, this checks only the HTTP code and leaves the body's own code to
        // the view.
        Subscription subscription = zxServerManager.deleteCommonContacts(ownerId, tag_id).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                String message = ExceptionUtil.handleException(e).message;
                Logger.d("onError " + message);
                // Delete errors are shown to the user as well as logged.
                ToastUtils.showShort(message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                if (baseBeanResponse.code() == 200) {
                    if (null != baseBeanResponse.body()) {
                        mView.deleteCommonContact(baseBeanResponse.body());
                    }
                } else {
                    // message() is the HTTP status text, not the server's body message.
                    ToastUtils.showShort(baseBeanResponse.message());
                }
            }
        });
        addSubscribe(subscription);

    }

    @Override
    public void deleteCommonContact2(String ownerId, String tag_id, String qyid) {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // Same flow as deleteCommonContacts, with the enterprise id added, but the result goes to
        // deleteCommonContact2. The activity there requires code 200 and the message "success".
        Subscription subscription = zxServerManager.deleteCommonContact2(ownerId, tag_id, qyid).subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                String message = ExceptionUtil.handleException(e).message;
                Logger.d("onError " + message);
                ToastUtils.showShort(message);
            }

            @Override
            public void onNext(Response<BaseBean> baseBeanResponse) {
                if (baseBeanResponse.code() == 200) {
                    if (null != baseBeanResponse.body()) {
                        // An HTTP 200 with a null body forwards nothing, and no toast is shown.
                        mView.deleteCommonContact2(baseBeanResponse.body());
                    }
                } else {
                    ToastUtils.showShort(baseBeanResponse.message());
                }
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void getCommonContacts(String ownerId) {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // Sends the owner's list to returnCommonContact when both codes are 200.
        Subscription subscription = zxServerManager.getCommonContact(ownerId).subscribe(new Subscriber<Response<BaseBean<List<CommonContact>>>>() {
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
            public void onNext(Response<BaseBean<List<CommonContact>>> listResponse) {

                if (listResponse.code() == 200 && null != listResponse.body()) {
                    if (listResponse.body().getCode() == 200) {
                        mView.returnCommonContact(listResponse.body());
                    } else {
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }
                }

            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void RequestAddBatchCommonContact(List<CommonContact> commonContact) {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // Sends the whole list in one request and reports through returnAddBatchCommonContact.
        Subscription subscription = zxServerManager.RequestAddBatchCommonContact(commonContact).subscribe(new Subscriber<Response<BaseBean>>() {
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
                if (baseBeanResponse.code() == 200 && null != baseBeanResponse.body()) {
                    if (baseBeanResponse.body().getCode() == 200) {
                        mView.returnAddBatchCommonContact(baseBeanResponse.body());
                    } else {
                        ToastUtils.showShort(baseBeanResponse.body().getMsg());
                    }
                }
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void requestIsCommonContact(String ownerId, String tag_id) {

        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // The activity passes the selected enterprise id as the first argument and the contact's
        // tag_id as the second.
        Subscription subscription = zxServerManager.requestIsCommonContact(ownerId, tag_id).subscribe(new Subscriber<Response<BaseBean<Boolean>>>() {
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
            public void onNext(Response<BaseBean<Boolean>> listResponse) {
                if (listResponse.code() == 200 && null != listResponse.body()) {
                    if (listResponse.body().getCode() == 200) {
                        // The Boolean in this body decides the activity's initial switch state and
                        // when the switch listener is attached.
                        mView.returnIsCommonContact(listResponse.body());
                    } else {
                        ToastUtils.showShort(listResponse.body().getMsg());
                    }
                }
            }
        });
        addSubscribe(subscription);
    }

}
