package com.telritro.wsdj.event;

/** 网络状态变化事件：isConnected 为当前是否连网。 */
public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
