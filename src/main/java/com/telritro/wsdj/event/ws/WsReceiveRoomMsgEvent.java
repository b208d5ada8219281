/*
 * Wraps one SendResult so it can be passed around as a single object; the value is held by
 * reference and can be swapped through the setter.
 */
package com.telritro.wsdj.event.ws;

import com.telritro.wsdj.ui.live.bean.SendResult;

/**
 * name:WS 消息处理
 */
public class WsReceiveRoomMsgEvent {

    private SendResult imMessageModel;

    public WsReceiveRoomMsgEvent(SendResult imMessageModel) {
        this.imMessageModel = imMessageModel;
    }

    public SendResult getImMessageModel() {
        return imMessageModel;
    }

    public void setImMessageModel(SendResult imMessageModel) {
        this.imMessageModel = imMessageModel;
    }
}
