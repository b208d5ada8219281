/*
 * Drives the chat screen's network work. Each public method first checks connectivity, and most
 * then show the view's loading state. The method starts an Rx request through a server manager and
 * registers the subscription with addSubscribe. Most responses pass two gates before reaching a
 * ChatContract.View callback: the HTTP status must be 200, then the code inside the BaseBean body
 * must be 200. Any other code at either level is shown as a short toast. Message-list requests
 * fall back to local data through the static ChatActivity.isNetError flag when offline or on
 * error, and the member request does so when offline. Send failures clear the shared
 * ConstantUtil.sendMessageState flag.
 */
package com.telritro.wsdj.chat.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.UnReadCountBean;
import com.telritro.wsdj.model.chat.MsgSuccessBean;
import com.telritro.wsdj.model.conversation.ImSession;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.model.conversation.session.ImMessageModelData;
import com.telritro.wsdj.model.conversation.session.ImMessagePage;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxMsgServerManager;
import com.telritro.wsdj.net.retrofit.project_filedisk_api.FilediskServerManager;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.Constants;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observer;
import rx.Subscriber;

public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {


    /**
     * Built once in the constructor and used by every request here except the video thumbnail one.
     */
    private ZxMsgServerManager zxServerManager;
    /**
     * Stays null until getVideoImg, which replaces it with a new instance on each call.
     */
    private FilediskServerManager fileServerManager;

    public ChatPresenter(Context context, ChatContract.View rootView) {
        super(context, rootView);
        this.zxServerManager = new ZxMsgServerManager();
    }


    @Override
    public void sendMessageModel(final ImMessageModel model) {
        // An offline send returns silently: no loading, no toast, and sendMessageState keeps
        // whatever value it had.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }

        if (mView != null) {
            mView.showLoading();
        }


        // Stamps the body's qyid with Constants.userSelectEnterpriseId as read at send time,
        // overwriting any value the caller had set.
        model.getBody().setQyid(Constants.userSelectEnterpriseId);
        // Only builds whose package name matches neither of the two listed names get the fixed
        // websocket code; in those two builds the model keeps whatever code it already carries.
        if (!ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") && !ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")) {
            model.setWebsocketcode("dmxd_20211209");
        }

        // The subscription is registered with addSubscribe from BasePresenter; onCompleted and
        // onError both close the loading state after checking mView.
        addSubscribe(zxServerManager.sendMessageModel(model).subscribe(new Subscriber<Response<BaseBean<MsgSuccessBean>>>() {
            @Override
            public void onCompleted() {
                if (mView != null) {
                    mView.closeLoading();
                }
                Logger.d("sendMessage onCompleted");
            }


            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.closeLoading();
                }
                Logger.d("sendMessage onError " + ExceptionUtil.handleException(e).message);
                // The shared flag is cleared on every failure path: a transport error, a non-200
                // HTTP status, or a non-200 body code. This class never sets it back to true.
                ConstantUtil.sendMessageState = false;
            }

            @Override
            public void onNext(Response<BaseBean<MsgSuccessBean>> baseDT) {
                Logger.d("sendMessage onNext");
                // Two gates, first Retrofit's HTTP status, then the application code inside
                // BaseBean. An HTTP 200 with a null body falls through with no callback and no
                // toast.
                if (baseDT.code() == 200) {
                    if (baseDT.body() != null) {


                        if (baseDT.body().getCode() == 200) {
                            // Only the data part of the body reaches the view, unlike
                            // getMessageList, which hands over the whole BaseBean.
                            mView.getSendMsgResult(baseDT.body().getData());
                        } else {
                            ToastUtils.showShort(baseDT.body().getMsg());
                            ConstantUtil.sendMessageState = false;
                        }
                    }
                } else {
                    ConstantUtil.sendMessageState = false;
                    // Shows the HTTP reason phrase that Retrofit took from the response's status
                    // line.
                    ToastUtils.showShort(baseDT.message());
                }
            }
        }));
    }

    @Override
    public void getMessageList(String imSessionId, String beginTime, String endTime, String size, String sessionType, String pageNum) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            // The static flag is set to true and handed to the view so it shows locally stored
            // messages instead; no path in this class resets it to false.
            ChatActivity.isNetError = true;
            mView.getLocalMessage(ChatActivity.isNetError);
            return;
        }

        mView.showLoading();
        addSubscribe(zxServerManager.getMessageList(imSessionId, beginTime, endTime, size, sessionType, pageNum).subscribe(new Subscriber<Response<BaseBean<List<ImMessageModelData>>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
                LogUtils.e("getMessageList onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.e("getMessageList onError " + ExceptionUtil.handleException(e).message);
                // A transport failure is treated like being offline: the same flag is set and the
                // view is told to show local messages.
                ChatActivity.isNetError = true;
                mView.getLocalMessage(ChatActivity.isNetError);
            }

            @Override
            public void onNext(Response<BaseBean<List<ImMessageModelData>>> baseDT) {
                LogUtils.d("getMessageList onNext " + JsonUtil.toJson(baseDT.body()));
                if (baseDT.code() == 200) {
                    if (baseDT.body() != null) {
                        if (baseDT.body().getCode() == 200) {
                            // The whole BaseBean, wrapper code and message included, goes to the
                            // view rather than just its list.
                            mView.getMessageList(baseDT.body());
                        } else {
                            ToastUtils.showShort(baseDT.body().getMsg());
                        }
                    }
                }else {
                    ToastUtils.showShort(baseDT.message());
                }
            }
        }));
    }

    @Override
    public void getMessagePage(String imSessionId, String beginTime, String endTime, String size, String sessionType, int pageNum) {
        LogUtils.d("getMessagePages imsessionid = "+imSessionId+" begintime = "+beginTime+" endtime = "+endTime+" size = "+size+" sessionType = "+sessionType+" pageNum = "+pageNum);
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            ChatActivity.isNetError = true;
            mView.getLocalMessage(ChatActivity.isNetError);
            return;
        }

        mView.showLoading();
        addSubscribe(zxServerManager.getMessagePages(imSessionId, beginTime, endTime, size, sessionType, pageNum).subscribe(new Subscriber<Response<BaseBean<ImMessagePage>>>() {
            @Override
            public void onCompleted() {
                mView.closeLoading();
                LogUtils.e("getMessageList onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                LogUtils.e("getMessageList 1 onError " + ExceptionUtil.handleException(e).message);
                ChatActivity.isNetError = true;
                mView.getLocalMessage(ChatActivity.isNetError);
            }

            @Override
            public void onNext(Response<BaseBean<ImMessagePage>> baseDT) {
                LogUtils.d("getMessageList 1 onNext " + JsonUtil.toJson(baseDT.body()));
                if (baseDT.code() == 200) {
                    if (baseDT.body() != null) {
                        if (baseDT.body().getCode() == 200) {
                            mView.getMessagePages(baseDT.body().getData());
                        } else {
                            ToastUtils.showShort(baseDT.body().getMsg());
                        }
                    }
                }else {
                    ToastUtils.showShort(baseDT.message());
                }
            }
        }));
    }

    /**
     * Fetches the members of a session. When offline, the view is told to fall back to local
     * members. On a request error it only logs, with no local fallback.
     */
    @Override
    public void getConversationMemberList(String imSessionId) {
        zxServerManager.getConversationMembersList(imSessionId);

        // Uses the two-argument connectivity check, unlike every other request in this class.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp(), false)) {
                ChatActivity.isNetError = true;
                mView.getLocalMembers(ChatActivity.isNetError);
            return;
        }
        // Uses a plain Observer rather than a Subscriber, and no loading state is shown before
        // this request.
        addSubscribe(zxServerManager.getConversationMembersList(imSessionId).subscribe(new Observer<Response<BaseBean<ImSession>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.closeLoading();
                Logger.d("onError " + ExceptionUtil.handleException(e).message);
            }

            @Override
            public void onNext(Response<BaseBean<ImSession>> baseDT) {
                if (baseDT.code() == 200) {
                    if (baseDT.body() != null) {
                        if (baseDT.body().getCode() == 200) {
                            // Only the member list of the returned session reaches the view; a
                            // null data part or a detached view drops the result with no toast.
                            ImSession data = baseDT.body().getData();
                            if (data != null) {
                                if (mView != null) {

                                    mView.getSessionMembers(data.getMembers());
                                }
                            }
                        } else {
                            // This branch toasts body().getMsg(), as the other requests do.
                            ToastUtils.showShort(baseDT.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(baseDT.message());
                }
            }
        }));
    }

    @Override
    public void deleteMessage(String messageid) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.deleteMessage(messageid).subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> baseDT) {
                if (baseDT.code() == 200) {
                    if (baseDT.body() != null) {
                        if (baseDT.body().getCode() == 200) {
                            // The view hears of the deletion only after the server answers with
                            // code 200 at both levels, and receives the whole BaseBean.
                            mView.deleteMessage(baseDT.body());
                        } else {
                            ToastUtils.showShort(baseDT.body().getMsg());
                        }
                    }
                }else {
                    ToastUtils.showShort(baseDT.message());
                }
            }
        }));
    }

    @Override
    public void setMsgSignRead(String messageid) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        mView.showLoading();
        addSubscribe(zxServerManager.setMsgSignRead(messageid).subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> baseDT) {
                if (baseDT.code() == 200) {
                    if (baseDT.body() != null) {
                        if (baseDT.body().getCode() == 200) {
                            mView.setSignRead(baseDT.body());
                        } else {
                            ToastUtils.showShort(baseDT.body().getMsg());
                        }
                    }
                }else {
                    ToastUtils.showShort(baseDT.message());
                }
            }
        }));
    }

    @Override
    public void getVideoImg(String video) {
        LogUtils.d("getVideoImg "+video);
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        if (mView != null) {
            mView.showLoading();
        }
        // A fresh manager is created on every call and stored in the field, overwriting the
        // previous one.
        fileServerManager = new FilediskServerManager();
        addSubscribe(fileServerManager.videoImg(video).subscribe(new Subscriber<ResponseBody>() {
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
            public void onNext(ResponseBody responseBody) {
                // No HTTP or BaseBean code checks apply here: any non-null body, whatever its
                // content, is handed to the view as is.
                if (responseBody != null) {
                        mView.delVideoImg(responseBody);
                }
            }
        }));
    }

    @Override
    public void getUnreadCount() {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        if (mView != null) {
            mView.showLoading();
        }
        addSubscribe(zxServerManager.getUnreadCount().subscribe(new Subscriber<Response<BaseBean<List<UnReadCountBean>>>>() {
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
            public void onNext(Response<BaseBean<List<UnReadCountBean>>> baseBeanResponse) {
                if (baseBeanResponse.code() == 200) {
                    if (baseBeanResponse.body() != null) {
                        if (baseBeanResponse.body().getCode() == 200) {
                            mView.getUnreadCount(baseBeanResponse.body());
                        } else {
                            ToastUtils.showShort(baseBeanResponse.body().getMsg());
                        }
                    }
                }else {
                    ToastUtils.showShort(baseBeanResponse.message());
                }
            }
        }));
    }

    @Override
    public void getRedPacket(String msgid, String hongbaoid, String side, LinearLayout ll_red_paper, ImageView iv_red_paper, TextView tv_get_sitution) {
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }
        if (mView != null) {
            mView.showLoading();
        }
        // Only the packet id goes to the server. The callback captures msgid, side and the three
        // widgets and passes them back untouched with the result, so the view acts on those same
        // widgets.
        addSubscribe(zxServerManager.getRedPacket(hongbaoid).subscribe(new Subscriber<Response<BaseBean>>() {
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
            public void onNext(Response<BaseBean> baseDT) {
                if (baseDT.code() == 200) {
                    if (baseDT.body() != null) {
                        if (baseDT.body().getCode() == 200) {
                            mView.returnRedPacket(baseDT.body(), msgid, hongbaoid, side, ll_red_paper, iv_red_paper, tv_get_sitution);
                        } else if (baseDT.body().getCode() == 201) {
                            // Codes 201 and 500 show fixed messages that do not depend on the
                            // server's msg.
                            ToastUtils.showShort("正在努力抢红包中...");
                        } else if (baseDT.body().getCode() == 500) {
                            ToastUtils.showShort("服务器繁忙，请稍后再试");
                        } else if (baseDT.body().getCode() == 501) {
                            // For 501 the server's msg is placed inside the expiry notice, so a
                            // msg holding a time shows that time as when the packet expired.
                            ToastUtils.showShort("红包已在" + baseDT.body().getMsg() + "过期");
                        } else {
                            ToastUtils.showShort(baseDT.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showShort(baseDT.message());
                }
            }
        }));
    }

}
