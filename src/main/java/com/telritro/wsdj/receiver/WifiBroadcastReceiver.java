/*
 * Handles Wi-Fi broadcasts. Radio state changes are only logged. Network state changes are logged,
 * and on CONNECTED a CancelWifiDialogEvent is posted to the default EventBus. The two action
 * checks are separate ifs, but an intent carries one action, so at most one block runs.
 */
package com.telritro.wsdj.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.telritro.wsdj.event.CancelWifiDialogEvent;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class WifiBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "wifi监听广播: ";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // If the extra is missing, the default 0 equals WIFI_STATE_DISABLING, so it is logged
            // as closing.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);

            // Values outside the five known states match no case and are not logged.
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    Logger.d(TAG + "已经关闭");
                    break;
                case WifiManager.WIFI_STATE_DISABLING:
                    Logger.d(TAG + "正在关闭");
                    break;
                case WifiManager.WIFI_STATE_ENABLING:
                    Logger.d(TAG + "正在打开");
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    Logger.d(TAG + "已经打开");
                    break;
                case WifiManager.WIFI_STATE_UNKNOWN:
                    Logger.d(TAG + "未知状态");
                    break;
            }

        }

        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (NetworkInfo.State.DISCONNECTED == info.getState()) {//wifi没连接上
                Logger.d(TAG + "wifi没连接上");
            } else if (NetworkInfo.State.CONNECTED == info.getState()) {//wifi连接上了

                Logger.d(TAG + "wifi连接上了");

                // Only CONNECTED posts an event; DISCONNECTED and CONNECTING just log, and any
                // other state such as SUSPENDED passes silently.
                EventBus.getDefault().post(new CancelWifiDialogEvent());

            } else if (NetworkInfo.State.CONNECTING == info.getState()) {//正在连接
                Logger.d(TAG + "正在连接...");
            }
        }
    }
}
