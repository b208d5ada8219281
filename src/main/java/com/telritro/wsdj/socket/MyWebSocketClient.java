/*
 * Maintains one app-wide WebSocket connection for the signed-in user, keeps it alive and
 * reconnects it when it drops. getInstance builds the shared static client from a user id and
 * token, and toConnect opens it on a worker thread. When the connection opens, onOpen starts two
 * timers on the main Looper. One checks the connection every 10 s and rebuilds it if it is closed
 * or missing. The other sends a keep-alive message every 50 s. Closes started by the server and
 * errors go through reconnectWs, which discards the closed instance and builds a fresh one,
 * because a closed client cannot be connected again.
 */
package com.telritro.wsdj.socket;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.hutool.core.thread.ThreadUtil;

import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.event.msg.UpdateNewMessageEvent;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.utils.StringUtil;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.telritro.wsdj.utils.message.MessageUtils;
import com.orhanobut.logger.Logger;
import com.ralverex.base.global.ApiName;
import com.ralverex.base.global.Constants;

import java.net.URI;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * JWebSocket客户端
 * 手动发送心跳包，断线自动重连
 */
public class MyWebSocketClient extends WebSocketClient {


    /**
     * Static, like userInfoId, so that initSocketClient can rebuild a client for the same user
     * after the old instance has been dropped.
     */
    private static Context mContext;

    //定义心跳的时间间隔
    private static final long HEART_BEAT_RATE = 10*1000;

    //发送消息的时间
    private static final long MSG_TIME = 50*1000;

    //WebSocket服务地址
    private static final String serverUriStr = ApiName.getWebSocketUrl();


    //定义WebSocket实例
    public static volatile MyWebSocketClient client;


    private static String userInfoId;

    //当前负责心跳的实例
    private static volatile MyWebSocketClient heartOwner;


    //开启主机名校验
    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        // Endpoint identification is only switched on above API 23; toConnect also checks the host
        // name by hand with HostnameVerifier after connecting.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
        }
    }

    private MyWebSocketClient(Context context, String userId, String token) {
        // The user id is appended straight onto the configured URL, followed by the token and
        // client id query parameters, so the base URL must end where the user id belongs.
        super(URI.create(serverUriStr + userId +
                "&access_token=" + token + "&clientid=" +Constants.CLIENT_ID));
        mContext = context;
        userInfoId = userId;
        // Same URL as above, but the token is masked so it never reaches the log.
        LogUtils.d("MyWebSocketClient ->ws地址: "+serverUriStr + userId +
                "&access_token=***" + "&clientid=" +Constants.CLIENT_ID);

    }

    /**
     * Double-checked locking on the class. Once a client exists, it is returned whatever arguments
     * are passed. If none exists and either the user id or the token is empty, nothing is created
     * and null is returned.
     */
    public static MyWebSocketClient getInstance(Context context, String userId, String token) {
        if (client == null) {
            synchronized (MyWebSocketClient.class) {
                if (client == null) {
                    if (StringUtil.isNotEmpty(userId) && StringUtil.isNotEmpty(token)) {
                        client = new MyWebSocketClient(context, userId, token);
                        LogUtils.e("getInstance: *****创建单例对象*****");
                    } else {
                        LogUtils.e("WebSocket关闭啦...");
                    }
                }
            }
        }
        return client;
    }

    public static MyWebSocketClient getClient() {
        return client;
    }

    /**
     * Bound to the main Looper, so the client can be built on any thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Marks this instance as heart owner, so both runnables keep rescheduling only while no newer
     * instance has opened. A replaced instance's timers therefore stop after their next run.
     */
    public void openHeart(){
        heartOwner = this;
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        mHandler.postDelayed(msgRunnable, MSG_TIME);
    }

    private void removeCallBack() {
        mHandler.removeCallbacks(heartBeatRunnable);
        mHandler.removeCallbacks(msgRunnable);
    }

    /**
     * Every 50 s, sends a JSON ImMessageModel with action type "0" through the shared client to
     * keep the server side of the connection active.
     */
    private Runnable msgRunnable = new Runnable() {
        @Override
        public void run() {
            //定时发送心跳给后台,保持连接
            if (client != null) {

                ImMessageModel imMessageModel = new ImMessageModel();
                imMessageModel.setActionType("0");
                String heartbeatMsg= JsonUtil.toJson(imMessageModel);
                sendMsg(heartbeatMsg);
            }
            // Reschedules only while this instance still owns the heartbeat.
            if (heartOwner == MyWebSocketClient.this) {
                mHandler.postDelayed(this, MSG_TIME);
            }
        }
    };

    /**
     * 发送消息
     */
    public void sendMsg(final String msg) {
        try {
            // Goes through the static client rather than this instance. Messages sent while it is
            // missing or not open are silently dropped, and send failures are only logged.
            if (client != null && client.isOpen()) {
                client.send(msg);
                LogUtils.w("MyWebSocketClient ->发送1条消息给后台");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("异常: " + e.getMessage());
        }
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            //定时对长连接进行注测活动
            LogUtils.w("MyWebSocketClient ->心跳包检测websocket连接状态");
            // Every 10 s: a closed client is rebuilt through reconnectWs, and a missing one is
            // rebuilt directly. An open or still-connecting client is left alone.
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
                LogUtils.w("MyWebSocketClient ->client已为空，重新初始化连接");
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            if (heartOwner == MyWebSocketClient.this) {
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };

    /** 初始化 */
    private void initSocketClient() {
        LogUtils.d("MyWebSocketClient ->initSocketClient:初始化websocket连接");
        // Must be cleared first, or getInstance would hand back the same closed instance, which
        // the library will not connect a second time.
        client = null;
        connectSocketClient();
    }

    /** 连接 */
    private void connectSocketClient() {
        LogUtils.d("MyWebSocketClient ->connectSocketClient:websocket连接");
        MmkvUtil mmkv = MmkvUtil.getInstance();
        //获取token参数
        String token = mmkv.getToken();
        if (StringUtil.isNotEmpty(userInfoId) && StringUtil.isNotEmpty(token)) {
            //建立websocket对象并连接
            MyWebSocketClient.getInstance(mContext, userInfoId, token).toConnect();
        }
    }

    /**
     * 开启重连
     */
    public void reconnectWs() {

        try {
            LogUtils.e("MyWebSocketClient ->开启重连");
            // Acts only on a closed client, and never after logout (ConstantUtil.isExitLogin), so
            // an intentional sign-out does not bring the connection back.
            if (client != null&&client.isClosed()) {
                if (ConstantUtil.isExitLogin) {
                    LogUtils.d("退出登录, 不处理");
                } else {
                    try {
                        initSocketClient();
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                    }
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalThreadStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * 收到消息
     */
    @Override
    public void onMessage(String msg) {
        LogUtils.d("MyWebSocketClient ->onMessage: 消息通道收到消息 = "+msg);
        showOnMessage(msg);

        try {
            // Failures while handling the payload are caught, so one malformed message does not
            // break the receive callback.
            MessageUtils.onMessageData(msg,2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        LogUtils.e("MyWebSocketClient ->onOpen: 长链接开启");
        showOnOpen("onOpen");//显示开启
        // Starts the heartbeat timers only when the shared client is really open, making this
        // instance their owner after every successful (re)connect.
        if (client!=null&&client.isOpen()){
            openHeart();
        }

        // Posted on every open, including reconnects, so subscribers can refresh their message
        // state.
        EventBus.getDefault().post(new UpdateNewMessageEvent());

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.e("MyWebSocketClient ->onClose: 长链接关闭");
        showClose(code, reason, remote);//显示关闭

        // A close reason containing "401" is treated as rejected credentials: timers are stopped,
        // the socket is closed and the user is sent to login, with no reconnect. Otherwise only
        // closes started by the server reconnect; local closes such as closeConnect do not.
        if (reason.contains("401")){
            client.closeConnect();
            AccountUtil.getInstance().cancelNetRequestGoLogin();
        } else {
            if (remote) {
                reconnectWs();//断线重连
            }
        }
    }

    @Override
    public void onError(Exception e) {
        if (e != null) {
            LogUtils.e("MyWebSocketClient ->onError: 链接发生错误"+e.toString());
            showError(e);//显示异常
            // reconnectWs does nothing unless the client is already closed, so errors on a live
            // connection do not tear it down.
            reconnectWs();//断线重连
        }
    }

    /**  显示开启
     */
    private void showOnOpen(final String message) {
        if ("onOpen".equals(message)) {
            LogUtils.d("MyWebSocketClient ->已经连接到服务器【" + getURI().getHost() + "】");
        }
    }

    /**  显示接收到消息
     */
    private void showOnMessage(final String message) {
        if (message != null) {
            LogUtils.d("MyWebSocketClient ->获取到服务器信息【" + message + "】");
        }
    }

    /**  显示关闭
     */
    private void showClose(final int code, final String reason,
                           final boolean remote) {
        if (code != 0 && reason != null) {
            LogUtils.d("MyWebSocketClient ->onClose 断开服务器连接【" + getURI().getHost() + "，状态码： " + code
                    + "，断开原因：" + reason + "】主机: true <----> 客户端: false: " + remote);
        }
    }

    /**  显示异常
     */
    private void showError(final Exception e) {
        if (e != null) {
            LogUtils.d("MyWebSocketClient ->onError 连接发生了异常【异常原因：" + e + "】");
        }
    }

    @Override
    public void onWebsocketPing(WebSocket conn, Framedata f) {
        super.onWebsocketPing(conn, f);
        LogUtils.e("MyWebSocketClient ->onWebsocketPing: "+conn+f);
    }

    @Override
    public void onWebsocketPong(WebSocket conn, Framedata f) {
        super.onWebsocketPong(conn, f);
        LogUtils.e("MyWebSocketClient ->onWebsocketPong: "+conn+f);
    }

    //*****************主动建立、关闭连接方法*****************

    /**
     * 主动建立ws连接
     */
    public void toConnect() {
        LogUtils.d("MyWebSocketClient ->toConnect");

        // 连接丢失检测间隔（秒），为0不进行检测
        setConnectionLostTimeout(30);

        // Runs on a thread-pool thread because connectBlocking waits for the handshake to finish.
        ThreadUtil.execute(() -> {
            if (client!=null){
                if (client.isOpen()){
                    LogUtils.d("连接状态open，不处理");
                }else{
                    try {
                        //连接
                        client.connectBlocking();

                        // The host check happens after the handshake. On a mismatch the socket is
                        // closed and the thrown SSLHandshakeException is caught and logged by the
                        // generic catch below.
                        if (client.getSocket() instanceof SSLSocket) {
                            HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                            SSLSession session = ((SSLSocket) client.getSocket()).getSession();
                            String host = client.getURI().getHost();
                            if (!hv.verify(host, session)) {
                                Logger.e("Client", "Expected " + host + ", found " + session.getPeerPrincipal());
                                client.close();
                                throw new SSLHandshakeException("Expected " + host + ", found " + session.getPeerPrincipal());
                            } else {
                                Logger.i("Client", "Success");

                            }
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        // Raised when connect is called on an instance that has already been used,
                        // which is why reconnects always build a new client.
                        LogUtils.d("MyWebSocketClient UncaughtException detected: " + "java.lang.IllegalStateException: WebSocketClient objects are not reuseable");
                    }catch (Exception e){
                        LogUtils.d("MyWebSocketClient 未知异常: "+e.getMessage());
                    }

                }
            }
        });
    }

    public void reconnectRemote(){
    }

    /**
     * 主动关闭ws连接
     */
    public void closeConnect() {
        LogUtils.d("MyWebSocketClient ->closeConnect");
        // Removes only this instance's runnables. The blocking close then runs on a worker thread
        // so the caller is not held up.
        removeCallBack();
        ThreadUtil.execute(() -> {
            if (client!=null){
                try {
                    client.closeBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
