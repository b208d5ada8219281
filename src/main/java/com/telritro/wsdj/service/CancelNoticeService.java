package com.telritro.wsdj.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.telritro.wsdj.R;
import com.orhanobut.logger.Logger;

/**
 * description: 用于取消 DaemonService 启动服务时，弹出 通知栏的通知
 */
public class CancelNoticeService extends Service {
    private static final String TAG = "ypq";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "CancelNoticeService->onCreate: 被调用，启动service");
        Logger.d("CancelNoticeService---->onCreate被调用，启动service");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only above API 18: enters the foreground under id 100, then one second later leaves it,
        // cancels notification 100 and stops itself. On API 18 and below nothing happens.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            startForeground(100, builder.build());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Sleeps on a separate thread so that onStartCommand returns at once and the
                    // main thread is not blocked.
                    SystemClock.sleep(1000);
                    stopForeground(true);
                    NotificationManager mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    mManager.cancel(100);
                    stopSelf();
                    Log.e(TAG, "CancelNoticeService->onStartCommand: *****移除DaemonService弹出的通知*****");
                }
            }).start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
