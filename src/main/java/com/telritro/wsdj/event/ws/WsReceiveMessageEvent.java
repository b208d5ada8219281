/*
 * Wraps one ImMessageModelData with an optional action string beside it; either can be replaced
 * through its setter after construction.
 */
package com.telritro.wsdj.event.ws;

import com.telritro.wsdj.model.conversation.session.ImMessageModelData;

/**
 * name:websocket回调
 */
public class WsReceiveMessageEvent {

    private ImMessageModelData imMessageModel;

    /**
     * Stays null when the one-argument constructor is used, so readers of getAction must allow for
     * null.
     */
    private String action;

    public WsReceiveMessageEvent(ImMessageModelData imMessageModel) {
        this.imMessageModel = imMessageModel;
    }

    public WsReceiveMessageEvent(ImMessageModelData imMessageModel, String action) {
        this.imMessageModel = imMessageModel;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ImMessageModelData getImMessageModel() {
        return imMessageModel;
    }

    public void setImMessageModel(ImMessageModelData imMessageModel) {
        this.imMessageModel = imMessageModel;
    }
}
