/*
 * Asks the message server for one page of chat-history search results and sends successful results
 * to the view. searchMessage first checks the network, then shows loading and subscribes to the
 * server observable through the base presenter. A result counts as success only when the HTTP
 * status and the body's own code are both 200. Other outcomes end in a toast or a log entry, and
 * the loading indicator is closed on completion or on error.
 */
package com.telritro.wsdj.chat.activity.search;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.orhanobut.logger.Logger;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class SearchChatPresenter extends BasePresenter<SearchChatContract.View> implements SearchChatContract.Presenter {

    private Context context;
    /**
     * One server manager is created per presenter and reused for every search.
     */
    private ZxMsgServerManager zxServerManager;
    private  String TAG = "SearchChatPresenter22222";

    /**
     * 构造方法.
     */
    public SearchChatPresenter(Context context, SearchChatContract.View view) {
        super(context, view);
        this.context = context;
        zxServerManager = new ZxMsgServerManager();
    }

    /**
     * 分页查询聊天记录
     *
     * @param pageNo        页码
     */
    @Override
    public void searchMessage(String content, String fromId, String toId, String startTime, String endTime,
                              String type, String groupType, String sessionId, int pageNo) {
        // With no network the method closes loading and returns without a request and without
        // telling the user.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            mView.closeLoading();
            return;
        }
        mView.showLoading();

        // Building the observable sends nothing; the request starts only when it is subscribed
        // below.
        Observable<Response<BaseBean>> observable = zxServerManager.
                searchMessagePage(content, fromId, toId, startTime, endTime,
                        type, groupType, sessionId, pageNo);

        // The subscription is handed to the base presenter so it is tracked together with the
        // presenter's other work.
        addSubscribe(observable.subscribe(new Subscriber<Response<BaseBean>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                e.printStackTrace();
                // The error is converted only for logging; apart from closing loading, the view
                // gets no error callback.
                ExceptionUtil.ResponseThrowable ex = ExceptionUtil.handleException(e);
                Logger.d("onError " + ex.message);

            }

            //请求成功
            @Override
            public void onNext(Response<BaseBean> response) {
                // Two checks are made in turn. HTTP 200 with body code 500 shows the body's msg as
                // a toast. HTTP 200 with a null body shows nothing at all, and loading is still
                // closed in onCompleted.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 200) {
                            mView.getSearchResult(response.body());
                            Log.d(TAG, "onNext: response.body().toString() = " + response.body());

                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                            Log.d(TAG, "onNext: response.body().getMsg() = " + response.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(response.message());
                    Log.d(TAG, "onNext: response.message() = " + response.message());
                }
            }


        }));
    }

}
