/*
 * Keeps one shared WebSocket client for a live room, built by getInstance from a user id, a token
 * and a live code carried in the connection URL. toConnect opens the link on a pool thread, and
 * openHeart starts a 50-second loop on the main Looper that sends a keep-alive message. onClose
 * and onError call reconnectWs, which clears the singleton and builds a fresh client from the
 * static fields of the last construction and the token stored in MMKV. closeConnect clears the
 * singleton before closing, so the next getInstance starts a new connection.
 */
package com.telritro.wsdj.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.hutool.core.thread.ThreadUtil;

import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.message.MessageUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.net.URI;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * @Describe 直播-websocket连接
 */
public class MsgClient extends WebSocketClient {
    /**
     * Static, like the id fields below, so that a reconnect can rebuild the client without the
     * caller passing these values again; each construction overwrites them.
     */
    private static Context mContext;
    private String address;
    private static final String TAG = "ypq";
    private static String userInfoId;
    private static String username;
    private static String liveCode;
    /**
     * 心跳频率/包频率时间-MSG_TIME
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;

    /**
     * 50 * 1000 = 50,000 ms, the delay handed to postDelayed between keep-alive messages.
     */
    private static final long MSG_TIME = 50 * 1000;

    /**
     * Read once when the class loads, so a URL change made later is not picked up by new clients.
     */
    private static final String serverUriStr = ApiName.getLiveWebSocketUrl();

    /**
     * 声明一个本类型对象
     *
     * @des 保持多线程且高并发下同一份数据
     */
    public static volatile MsgClient client;

    /**
     * The Handler is bound to the main Looper, so the instance may be created on any thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private MsgClient(Context context, String username, String userInfoId, String token, String liveCode) {
        // userInfoId is appended directly to the base URL with no separator, then the token, live
        // code and client id as query parameters; URI.create throws IllegalArgumentException if
        // the joined string is not a valid URI.
        super(URI.create(serverUriStr + userInfoId + "&access_token=" + token + "&wscode=" + liveCode + "&clientid=" + Constants.CLIENT_ID));
        MsgClient.mContext = context;
        MsgClient.userInfoId = userInfoId;
        MsgClient.username = username;
        MsgClient.liveCode = liveCode;

        // The token is written as *** so it never reaches the logs.
        Logger.d("LiveMsgClient ->ws地址: " + serverUriStr + userInfoId + "&access_token=***&wscode=" + liveCode + "&clientid=" + Constants.CLIENT_ID);
        Log.e(TAG, "MsgClient ->MsgClient构造方法：LiveMsgClient ->ws地址: " + serverUriStr + userInfoId + "&access_token=***&wscode=" + liveCode + "&clientid=" + Constants.CLIENT_ID);
    }

    /**
     * 获取单例
     */
    public static MsgClient getInstance(Context context, String username, String userInfoId, String token, String liveCode) {
        // Double-checked locking; client is volatile, so a thread that skips the lock still sees a
        // fully built instance.
        if (client == null) {
            synchronized (MsgClient.class) {
                if (client == null) {
                    // With an empty id or token no instance is made and null is returned, so
                    // callers must check the result.
                    if (StringUtil.isNotEmpty(userInfoId) && StringUtil.isNotEmpty(token)) {
                        client = new MsgClient(context, username, userInfoId, token, liveCode);
                        Log.e(TAG, "MsgClient->getInstance: *****创建单例对象*****");
                        Logger.e("getInstance: *****创建单例对象*****");
                    } else {
                        Log.e(TAG, "MsgClient->getInstance: WebSocket关闭啦...");
                        Logger.e("WebSocket关闭啦...");
                    }
                }
            }

        }

        // Once a client exists the arguments are ignored, even if they name another user or room.
        return client;
    }

    public static MsgClient getClient() {
        return client;
    }

    /**
     * Each call posts another msgRunnable chain, so calling this twice sends two keep-alive
     * messages every 50 seconds.
     */
    public void openHeart() {
        //接收的是相对于执行当前代码的延迟时间。
        mHandler.postDelayed(msgRunnable, MSG_TIME);//开启定时器,每隔 50 秒发送一次消息
    }


    /**
     * 不停的等待通知，告诉服务器此链接一直可用
     */
    private Runnable msgRunnable = new Runnable() {

        @Override
        public void run() {
            // Checks the static singleton rather than this object, and sendMsg drops the message
            // if the link is not open.
            if (client != null) {
                ImMessageModel messageModel = new ImMessageModel();
                // The keep-alive message is an ImMessageModel with only its action type set,
                // serialized to JSON.
                messageModel.setActionType("0");
                String s = JsonUtil.toJson(messageModel);
                sendMsg(s);
                Log.e(TAG, "MsgClient->msgRunnable: 50秒发一次消息");
            }
            // Reposted whatever the state, so the loop keeps running after client has been cleared
            // and resumes sending once a new client is open.
            mHandler.postDelayed(this, MSG_TIME);
        }

    };

    /**
     * 心跳检测, 连接关闭时重连, 客户端为空时重新初始化
     */
    private Runnable heartBeatRunnable = new Runnable() {

        @Override
        public void run() {
            Log.e(TAG, "MsgClient->heartBeatRunnable:心跳包检测websocket连接状态");
            Logger.w("LiveMsgClient ->心跳包检测websocket连接状态");
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                }
            } else {
                initSocketClient();
                Log.e(TAG, "MsgClient->heartBeatRunnable:LiveMsgClient ->client已为空，重新初始化连接");
                Logger.w("LiveMsgClient ->client已为空，重新初始化连接");
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }

    };


    /**
     * Sends through the static client, not this object; nothing is queued, so a message sent while
     * the link is closed is lost, and send errors are only logged.
     */
    public void sendMsg(String msg) {
        try {
            if (client != null && client.isOpen()) {
                client.send(msg);
                Log.e(TAG, "MsgClient->sendMsg:msg=" + msg);
                Logger.w("LiveMsgClient ->发送1条消息给后台");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "MsgClient->sendMsg:异常: " + e.getMessage());
            Logger.d("异常: " + e.getMessage());
        }
    }

    private void initSocketClient() {
        Log.e(TAG, "MsgClient->initSocketClient");
        // Clearing the field first makes getInstance build a new object instead of returning the
        // closed one.
        client = null;
        this.connectSocketClient();
    }


    private void connectSocketClient() {
        Log.e(TAG, "MsgClient->connectSocketClient");
        // The token is read again from storage instead of reusing the one from construction, so a
        // refreshed token is used for the new URL.
        String token = MmkvUtil.getInstance().getToken();
        //先判断一次
        if (StringUtil.isNotEmpty(userInfoId) && StringUtil.isNotEmpty(token)) {
            // If the stored token or the id is empty nothing is created and client stays null.
            MsgClient.getInstance(mContext, username, userInfoId, token, liveCode).toConnect();
        }
    }

    /**
     * 连接关闭时重连
     */
    public void reconnectWs() {
        try {
            Log.e(TAG, "MsgClient->reconnectWs开启重连");
            Logger.e("LiveMsgClient ->开启重连");
            // Only a closing or closed client is replaced; an open one is left alone, so calls
            // from onError on a live link do nothing.
            if (client != null) {
                // onClose runs while the connection is still closing; it is closed only after.
                boolean closed = client.isClosed() || client.isClosing();
                //开启重连
                if (closed) {
                    // Set when the user logs out; in that case no new connection is built.
                    if (ConstantUtil.isExitLogin) {
                        Log.e(TAG, "MsgClient->reconnectWs退出登录, 不处理");
                        Logger.d("退出登录, 不处理");
                    } else {
                        try {
                            initSocketClient();
                        } catch (Exception e) {
                            Logger.d(e.getMessage());
                        }
                    }
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalThreadStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure during reconnection is swallowed so it cannot escape the WebSocket
            // callback that called this.
            e.getMessage();
        }
    }

    @Override
    public void onMessage(String message) {
        Log.e(TAG, "MsgClient->onMessage消息通道收到消息 = " + message);
        Logger.e("LiveMsgClient ->onMessage: 消息通道收到消息 = " + message);
        Logger.d("接收消息: ws --> : " + message);
        // Logged before dispatch, so the raw message is recorded even if handling it fails.
        showOnMessage(message);
        try {
            // Exceptions from message handling are caught here so one bad message does not break
            // the callback thread.
            MessageUtils.onLiveMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e(TAG, "MsgClient->onOpen: 长链接开启");
        Logger.e("LiveMsgClient ->onOpen: 长链接开启");
        showOnOpen("onOpen");
    }

    @Override
    public void onClose(int i, String s, boolean b) {
        Log.e(TAG, "MsgClient->onClose: 长链接关闭" + "code=" + i + "   reason=" + s + "  remote=" + b);
        Logger.e("LiveMsgClient ->onClose: 长链接关闭");
        showClose(i, s, b);
        // A reason containing "401" closes the link and sends the user to login; otherwise only a
        // close started by the server (remote true) reconnects, so local closes such as
        // closeConnect do not.
        if (s.contains("401")) {
            client.closeConnect();
            AccountUtil.getInstance().cancelNetRequestGoLogin();
        } else if (b) {
            //由服务器断开时做重连
            reconnectWs();
        }
    }

    @Override
    public void onError(Exception e) {
        // reconnectWs runs only for a non-null exception.
        if (e != null) {
            Log.e(TAG, "MsgClient->onError: 链接发生错误" + e.toString());
            Logger.e("LiveMsgClient ->onError: 链接发生错误" + e.toString());
            showError(e);
            // This only takes effect if the connection is already closing or closed, since
            // reconnectWs checks that first.
            reconnectWs();
        }
    }

    private void showOnOpen(String msg) {
        if ("onOpen".equals(msg)) {
            Log.e(TAG, "MsgClient->showOnOpen: 已经连接到服务器【" + getURI().getHost() + "】");
            Logger.d("LiveMsgClient ->" + "已经连接到服务器【" + getURI().getHost() + "】");
        }
    }

    private void showOnMessage(String msg) {
        if (null != msg) {
            Log.e(TAG, "MsgClient->showOnMessage: 获取到服务器信息【" + msg + "】");
            Logger.d("LiveMsgClient ->" + "获取到服务器信息【" + msg + "】");
        }
    }

    private void showClose(int code, String reason, boolean remote) {
        // Logs only when there is a non-zero code and a reason.
        if (code != 0 && reason != null) {
            Logger.d("LiveMsgClient ->" + "onClose 断开服务器连接【" + getURI().getHost()
                    + "，状态码： " + code
                    + "，断开原因：" + reason + "】"
                    + "主机: true <----> 客户端: false: " + remote);
            Log.e(TAG, "MsgClient->showClose: 断开服务器连接【" + getURI().getHost()
                    + "，状态码： " + code
                    + "，断开原因：" + reason + "】"
                    + "主机: true <----> 客户端: false: " + remote);
        }
    }

    private void showError(Exception ex) {
        if (null != ex) {
            Log.e(TAG, "MsgClient->showError: onError 连接发生了异常【异常原因：" + ex + "】");
            Logger.d("LiveMsgClient ->onError 连接发生了异常【异常原因：" + ex + "】");
        }
    }


    @Override
    public void onWebsocketPing(WebSocket conn, Framedata f) {
        // The super call keeps the library's default handling, which answers a ping with a pong.
        super.onWebsocketPing(conn, f);
        Log.e(TAG, "MsgClient->onWebsocketPing: " + conn + f);
        Logger.e("LiveMsgClient ->onWebsocketPing: " + conn + f);
    }

    @Override
    public void onWebsocketPong(WebSocket conn, Framedata f) {
        super.onWebsocketPong(conn, f);
        Log.e(TAG, "MsgClient->onWebsocketPong: " + conn + f);
        Logger.e("LiveMsgClient ->onWebsocketPong: " + conn + f);
    }

    /**
     * 开启连接
     */
    public void toConnect() {
        Log.e(TAG, "MsgClient->toConnect");
        Logger.d("LiveMsgClient ->toConnect");
        // connectBlocking waits for the handshake, so it runs on a ThreadUtil pool thread instead
        // of the caller's, which may be the main thread.
        ThreadUtil.execute(() -> {
            if (client != null) {
                // Acts on the static singleton, not this, and does nothing if it is already open.
                boolean open = client.isOpen();
                if (open) {
                    Log.e(TAG, "MsgClient->toConnect连接状态open，不处理");
                    Logger.d("连接状态open，不处理");
                } else {
                    try {
                        // A WebSocketClient that has connected before cannot connect again and
                        // throws IllegalStateException, which is logged below; reconnection
                        // therefore goes through a new instance.
                        client.connectBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException ex) {
                        Log.e(TAG, "MsgClient->toConnectLiveMsgClient UncaughtException detected: java.lang.IllegalStateException: WebSocketClient objects are not reuseable");
                        Logger.d("LiveMsgClient UncaughtException detected: java.lang.IllegalStateException: WebSocketClient objects are not reuseable");
                    } catch (Exception e) {
                        Log.e(TAG, "MsgClient->toConnect 未知异常: " + e.getMessage());
                        Logger.d("LiveMsgClient 未知异常: " + e.getMessage());
                    }
                }
            }
        });
    }


    /**
     * 关闭连接
     */
    public void closeConnect() {
        Log.e(TAG, "MsgClient->closeConnect");
        Logger.d("MsgClient ->closeConnect");
        // A closed WebSocketClient can't connect again: the singleton is cleared, so that the next
        // getInstance (the next room) builds a new one.
        MsgClient closing = client;
        client = null;
        ThreadUtil.execute(() -> {
            if (null != closing) {
                try {
                    // closeBlocking waits until the close handshake ends, hence the pool thread;
                    // the close is local, so onClose sees remote false and does not reconnect.
                    closing.closeBlocking();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        removeCallBack();
    }


    private void removeCallBack() {
    }

    public void reconnectRemote() {
    }
}
