/*
 * Wraps one UserListBody so it can be passed around as a single object; the value is held by
 * reference and can be swapped through the setter.
 */
package com.telritro.wsdj.event.ws;

import com.telritro.wsdj.model.ws.UserListBody;

/**
 * name: 获取直播间当前人数
 */
public class WsReceiveLiveUserEvent {
    private UserListBody imMessageModel;

    public WsReceiveLiveUserEvent(UserListBody imMessageModel) {
        this.imMessageModel = imMessageModel;
    }

    public UserListBody getImMessageModel() {
        return imMessageModel;
    }

    public void setImMessageModel(UserListBody imMessageModel) {
        this.imMessageModel = imMessageModel;
    }
}
