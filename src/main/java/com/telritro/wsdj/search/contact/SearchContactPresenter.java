/*
 * Runs a contact search on the server and passes the outcome to the view. A network check comes
 * first, then the loading indicator is shown and the request is subscribed. Each reply is judged
 * twice: by its HTTP status, then by the code inside the body. A success hands the body to the
 * view, and any other reply becomes a toast.
 */
package com.telritro.wsdj.search.contact;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit2.Response;

import rx.Subscriber;

public class SearchContactPresenter extends BasePresenter<SearchContactContract.View> implements SearchContactContract.Presenter {
    private ZxMsgServerManager zxServerManager;
    private Context context;

    public SearchContactPresenter(Context context, SearchContactContract.View mainView) {
        super(context, mainView);
        this.context = context;
        zxServerManager = new ZxMsgServerManager();
    }

    /**
     * 搜索联系人
     */
    @Override
    public void searchContact(String searchText, String pagesize, String moduleid) {
        // With no network the method stops here: the loading indicator is closed, no request is
        // made and the view gets no result or message.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        // The indicator is shown only after the network check passes, and onCompleted or onError
        // closes it again.
        mView.showLoading();
        addSubscribe(zxServerManager.searchContact(searchText, pagesize, moduleid)
                .subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // Failures are only logged through ExceptionUtil's message, so the user
                        // sees no toast for them.
                        Logger.d("onError " + ExceptionUtil.handleException(e).message);
                    }

                    @Override
                    public void onNext(Response<BaseBean<List<ContactsList>>> response) {
                        // A reply passes only when both the HTTP status and the body code are 200.
                        // For example, HTTP 200 with body code 500 toasts the body's message, and
                        // HTTP 404 toasts the HTTP message. HTTP 200 with a null body does nothing
                        // at all.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 200) {
                                    mView.getSearchResult(response.body());
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.message());
                        }
                    }
                }));
    }}
