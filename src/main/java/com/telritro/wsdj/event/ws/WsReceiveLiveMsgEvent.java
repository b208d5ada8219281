/*
 * Wraps one SendResult so it can be passed around as a single object; the value is held by
 * reference and can be swapped through the setter.
 */
package com.telritro.wsdj.event.ws;

import com.telritro.wsdj.ui.live.bean.SendResult;

/**
 * name:WS自定义消息处理
 */
public class WsReceiveLiveMsgEvent {

    private SendResult imMessageModel;

    public WsReceiveLiveMsgEvent(SendResult imMessageModel) {
        this.imMessageModel = imMessageModel;
    }

    public SendResult getImMessageModel() {
        return imMessageModel;
    }

    public void setImMessageModel(SendResult imMessageModel) {
        this.imMessageModel = imMessageModel;
    }
}
