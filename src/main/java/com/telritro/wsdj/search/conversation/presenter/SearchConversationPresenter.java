/*
 * Sends the search screen's network requests and routes each response to its View callback. Every
 * public method follows the same path. With no network available, it closes the loading state and
 * returns without sending a request. Otherwise it shows loading, subscribes to a server-manager
 * call and registers the subscription with addSubscribe. The subscriber closes loading on
 * completion or error and passes the reply on only when both the HTTP status and the body's own
 * code are 200. Each conversation and session request also carries the selected enterprise id from
 * the static Constants.userSelectEnterpriseId.
 */
package com.telritro.wsdj.search.conversation.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.model.contact.CommonContact;
import com.telritro.wsdj.model.contact.ContactsList;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ContactServerManager;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.ui.tabs.contact.persionalVersion.bean.PersionalFriendBean;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Subscriber;

public class SearchConversationPresenter extends BasePresenter<SearchConversationContract.View> implements SearchConversationContract.Presenter {

    /**
     * Serves every request here except the personal friend list, which goes through
     * contactServerManager.
     */
    private ZxMsgServerManager zxServerManager;
    private ContactServerManager contactServerManager;
    private Context context;

    public SearchConversationPresenter(Context context, SearchConversationContract.View view) {
        super(context, view);
        this.context = context;
        zxServerManager = new ZxMsgServerManager();
        contactServerManager = new ContactServerManager();
    }

    /**
     * The keyword and moreFlag are passed through unchanged, and the result goes to
     * getSearchResult.
     */
    @Override
    public void searchConversation(String keyword, String moreFlag) {
        // When offline, the request is skipped quietly: loading is closed and no message is shown.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.searchConversation1(keyword, moreFlag, Constants.userSelectEnterpriseId).subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> responseBaseBean) {
                // There are three outcomes. HTTP 200 with body code 200 reaches the view. HTTP 200
                // with any other body code shows the body's msg as a toast. Any other HTTP status
                // shows the response message as a toast. A 200 reply with a null body is dropped
                // without any message.
                if (responseBaseBean.code() == 200) {
                    if (responseBaseBean.body() == null) {
                        return;
                    }
                    if (responseBaseBean.body().getCode() == 200) {
                        mView.getSearchResult(responseBaseBean.body());
                    } else {
                        ToastUtils.showShort(responseBaseBean.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort(responseBaseBean.message());
                }
            }

        }));
    }

    @Override
    public void searchConversationByType(String keyword, String queryType) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // Same flow as searchConversation, but with the queryType chosen by the caller; it feeds
        // getSearchResultByType, the callback MoreMessageActivity uses.
        addSubscribe(zxServerManager.searchConversationByType(keyword, queryType, Constants.userSelectEnterpriseId).subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> responseBaseBean) {
                if (responseBaseBean.code() == 200) {
                    if (responseBaseBean.body() == null) {
                        return;
                    }
                    if (responseBaseBean.body().getCode() == 200) {
                        mView.getSearchResultByType(responseBaseBean.body());
                    } else {
                        ToastUtils.showShort(responseBaseBean.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort(responseBaseBean.message());
                }
            }

        }));
    }

    @Override
    public void searchContact(String keyword, String limit, String fromEnterprise) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // When the running app's package name matches either of two fixed names, the keyword is
        // replaced with an empty string, so for those packages the contact search is sent without
        // the typed text.
        if (ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt")||ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")){
            keyword = "";
        }
        addSubscribe(zxServerManager.searchContact(keyword,limit, fromEnterprise).subscribe(new Subscriber<Response<BaseBean<List<ContactsList>>>>() {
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
            public void onNext(Response<BaseBean<List<ContactsList>>> responseBaseBean) {
                if (responseBaseBean.code() == 200) {
                    if (responseBaseBean.body() == null) {
                        return;
                    }
                    if (responseBaseBean.body().getCode() == 200) {
                        mView.getSearchContact(responseBaseBean.body());
                    } else {
                        ToastUtils.showShort(responseBaseBean.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort(responseBaseBean.message());
                }
            }

        }));
    }

    @Override
    public void searchFriends(String keyword) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // The reply uses the BaseBean type from the live bean package, not the core one, so it is
        // converted before it reaches the view.
        addSubscribe(contactServerManager.PersionalVersionGetFriendLists(keyword).subscribe(new Subscriber<Response<com.telritro.wsdj.ui.live.bean.BaseBean<List<PersionalFriendBean>>>>() {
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
            public void onNext(Response<com.telritro.wsdj.ui.live.bean.BaseBean<List<PersionalFriendBean>>> responseBaseBean) {
                if (responseBaseBean.code() == 200) {
                    if (responseBaseBean.body() == null) {
                        return;
                    }
                    if (responseBaseBean.body().getCode() == 200) {
                        // Each friend becomes a ContactsList holding its user id, image URL and
                        // nickname, plus the type "user" and false. This lets the result use the
                        // same getSearchContact callback as searchContact; for example, two
                        // friends give a list of two "user" entries. Only data is set on the new
                        // wrapper BaseBean.
                        List<ContactsList> contactsLists = new ArrayList<>();
                        for (int i=0;i<responseBaseBean.body().getData().size();i++){
                            PersionalFriendBean bean = responseBaseBean.body().getData().get(i);
                            contactsLists.add(new ContactsList(bean.getUserid(),bean.getImgurl(),bean.getNickname(),"user",false));
                        }
                        BaseBean<List<ContactsList>> baseServerBean =new BaseBean<>();
                        baseServerBean.setData(contactsLists);
                        mView.getSearchContact(baseServerBean);
                    } else {
                        ToastUtils.showShort(responseBaseBean.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort(responseBaseBean.message());
                }
            }

        }));
    }

    @Override
    public void createSession(ImSession imSession) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.createSession(imSession, Constants.userSelectEnterpriseId).subscribe(new Subscriber<Response<BaseBean<ImSession>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
                // Unlike the other requests, a failure here is also shown to the user as a toast.
                ToastUtils.showShort(ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<ImSession>> responseBaseBean) {
                if (responseBaseBean.code() == 200) {
                    if (responseBaseBean.body() == null) {
                        return;
                    }
                    if (responseBaseBean.body().getCode() == 200) {
                        // Only the session inside the body's data is passed on, not the whole
                        // body.
                        mView.createSessionSucceed(responseBaseBean.body().getData());
                    } else {
                        ToastUtils.showShort(responseBaseBean.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort(responseBaseBean.message());
                }
            }

        }));
    }

    @Override
    public void searchConversation2(String query, String limit, String moreFlag, String startTime, String endTime, String searchArea) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        // Arguments go to the seven-argument searchConversation1 in the order query, limit,
        // enterprise id, moreFlag, startTime, endTime, searchArea.
        addSubscribe(zxServerManager.searchConversation1(query, limit, Constants.userSelectEnterpriseId, moreFlag, startTime, endTime, searchArea).subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> responseBaseBean) {
                if (responseBaseBean.code() == 200) {
                    if (responseBaseBean.body() == null) {
                        return;
                    }
                    if (responseBaseBean.body().getCode() == 200) {
                        mView.getSearchResult2(responseBaseBean.body());
                    } else {
                        ToastUtils.showShort(responseBaseBean.body().getMsg());
                    }
                } else {
                    ToastUtils.showShort(responseBaseBean.message());
                }
            }

        }));
    }

    @Override
    public void requestFrequentContacts(String searchStr) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            // When offline, this request also posts NetworkChangeEvent(false) on the default
            // EventBus, so subscribers can react to the lost connection.
            EventBus.getDefault().post(new NetworkChangeEvent(false));
            mView.closeLoading();
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.getCommonContact(searchStr).subscribe(new Subscriber<Response<BaseBean<List<CommonContact>>>>() {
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
            public void onNext(Response<BaseBean<List<CommonContact>>> response) {
                // A non-200 HTTP status is ignored here without a toast, unlike in the other
                // requests.
                if (response.code() == 200) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getCode() == 200) {
                        mView.getFrequentContacts(response.body().getData());
                    } else {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                }
            }
        }));
    }

}
