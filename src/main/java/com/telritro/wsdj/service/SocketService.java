package com.telritro.wsdj.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.telritro.coremodule.utils.JsonUtil;
import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.model.conversation.session.ImMessageModel;
import com.telritro.wsdj.socket.MyWebSocketClient;
import com.telritro.wsdj.utils.account.AccountUtil;
import com.orhanobut.logger.Logger;

/**
 * Description: 服务  保持client 与服务器连接
 */
public class SocketService extends Service {
    private static final String TAG = "ypq";
    public static final String OPEN_CONNECT = "OPEN_CONNECT";
    public static final String SESSION_MESSAGE = "SESSION_MESSAGE";
    private NotificationManager notificationManager;
    private static final int GRAY_SERVICE_ID = 1001;

    private SocketClientBinder mBinder = new SocketClientBinder();
    PowerManager.WakeLock wakeLock;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "SocketService->onCreate");
        Logger.d("SocketService onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "SocketService->onStartCommand");
        Logger.d("SocketService onStartCommand");
        startForegroundAndConnect();
        acquireWakeLock();
        // After the system kills the service, it is recreated and onStartCommand runs again,
        // possibly with a null intent. startForegroundAndConnect never reads the intent.
        return START_STICKY;   //中断后；会重启
    }

    /**
     * Puts the service in the foreground according to the API level, then opens the websocket if a
     * user is logged in.
     */
    private void startForegroundAndConnect() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //android4.3以下  不展示服务进程
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(GRAY_SERVICE_ID, new Notification());//API < 18 ，此方法能有效隐藏Notification上的图标
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            // GrayInnerService posts and then removes a notification under the same
            // GRAY_SERVICE_ID.
            Intent innerIntent = new Intent(this, GrayInnerService.class);
            startService(innerIntent);
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {//android8.0 需要手动创建通道
            createNotificationChannel();   //创建通道，弹出通知栏通知
        }
        //开始链接socket
        String token = MmkvUtil.getInstance().getToken();
        Log.e(TAG, "SocketService->startForegroundAndConnect :保存的token: " + !TextUtils.isEmpty(token));
        Logger.d("SocketService 保存的token: " + !TextUtils.isEmpty(token));

        if (AccountUtil.getInstance().getUserInfo() != null) {

            String uniqueId = AccountUtil.getInstance().getUserInfo().getUserInfoId() + "_app";

            if (!TextUtils.isEmpty(uniqueId)) {
                // Connects only when no client exists yet or the existing one is closed. A client
                // that is not closed is left as it is.
                if (MyWebSocketClient.getClient() != null) {
                    if (MyWebSocketClient.getClient().isClosed()) {
                        if (MyWebSocketClient.getInstance(this, uniqueId, token) != null) {
                            MyWebSocketClient.getInstance(this, uniqueId, token).toConnect();
                        }
                    }
                } else {
                    if (MyWebSocketClient.getInstance(this, uniqueId, token) != null) {
                        MyWebSocketClient.getInstance(this, uniqueId, token).toConnect();
                    }
                }
            }
        }
    }

    private NotificationChannel notificationChannel;

    private void createNotificationChannel() {

        Log.e(TAG, "SocketService->createNotificationChannel");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            LogUtils.d("myNotificationChannel SocketService");
            // The channel id must equal the id passed to the builder below, or the notification
            // has no channel.
            String id = "CHANNEL_ID";
            String description = "卓讯通";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            notificationChannel = new NotificationChannel(id, description, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);//是否允许显示通知角标
            notificationChannel.setDescription("socketService");
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见 VISIBILITY_PUBLIC=可见
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID");

            builder.setChannelId("CHANNEL_ID");
            builder.setAutoCancel(true);
            // Enters the foreground and leaves it at once, removing and cancelling the
            // notification. The channel stays registered.
            startForeground(GRAY_SERVICE_ID, builder.build());
            stopForeground(true);//撤销通知
            notificationManager.cancel(GRAY_SERVICE_ID);
        }
    }

    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running with the screen off. It is acquired
            // without a timeout and only once per instance, because wakeLock is non-null
            // afterwards.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "SocketService->onDestroy");
        Logger.d("SocketService onDestroy");
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
    }

    /**
     * 返回service对象
     */
    public class SocketClientBinder extends Binder {
        /**
         * Lets a bound component call sendMsg directly on this running instance.
         */
        public SocketService getService() {
            return SocketService.this;
        }
    }

    /**
     * Posts a foreground notification with GRAY_SERVICE_ID, removes it and stops itself in the
     * same call.
     */
    public static class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * Sends only while the client exists and is open; otherwise the message is dropped without
     * notice. The userid and fromname are overwritten with the logged-in user's values before
     * serializing, which needs getUserInfo to be non-null.
     */
    public void sendMsg(ImMessageModel msgData) {

        if (MyWebSocketClient.getClient() != null && MyWebSocketClient.getClient().isOpen()) {
            if (msgData == null) return;
            msgData.getBody().setUserid(AccountUtil.getInstance().getUserInfo().getUserInfoId());
            msgData.getBody().setFromname(AccountUtil.getInstance().getUserInfo().getNickname());
            String setMsg = JsonUtil.toJson(msgData);
            Logger.e("发送的消息：" + setMsg);
            Log.e(TAG, "SocketService->sendMsg:发送的消息：" + setMsg);
            MyWebSocketClient.getClient().sendMsg(setMsg);
        }
    }
}
