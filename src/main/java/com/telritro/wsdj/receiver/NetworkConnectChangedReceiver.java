/*
 * Handles connectivity broadcasts by posting the current connected state on the default EventBus
 * as a NetworkChangeEvent, then acting on it. When online, it reconnects whichever of the two
 * websocket clients exists and is closed. When offline, it asks AccountUtil to remove all HTTP
 * requests.
 */
package com.telritro.wsdj.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telritro.wsdj.event.NetworkChangeEvent;
import com.telritro.wsdj.socket.MsgClient;
import com.telritro.wsdj.socket.MyWebSocketClient;
import com.telritro.wsdj.utils.account.AccountUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络变化
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkConnect";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "onReceive: ");
        boolean isConnected = NetworkUtil.isConnected(context);
        Log.e(TAG, "onReceive: onReceive: 当前网络 " + isConnected);
        //发送网络变化
        EventBus.getDefault().post(new NetworkChangeEvent(isConnected));
        // This runs only after the event has been posted.
        dealOtherThing(isConnected);
    }

    /**
     * 其他逻辑
     *
     * @param isConnected 是否有网络
     */
    private void dealOtherThing(boolean isConnected) {
        if (isConnected) {
            // A null client is skipped, and an open one is left alone; only an existing client
            // that reports closed is reconnected.
            if (MyWebSocketClient.getClient() != null) {
                if (MyWebSocketClient.getClient().isClosed()) {
                    //如果连接断开了，重新连接
                    MyWebSocketClient.getClient().reconnectWs();
                }
            }
            // Same check as above, applied to the message socket client.
            if(MsgClient.getClient()!=null){
                if (MsgClient.getClient().isClosed()){
                    MsgClient.getClient().reconnectWs();
                }
            }
        } else {
            //取消所有网络请求
            AccountUtil.getInstance().removeAllHttp();
        }
    }
}
