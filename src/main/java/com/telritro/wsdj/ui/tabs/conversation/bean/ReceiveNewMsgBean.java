package com.telritro.wsdj.ui.tabs.conversation.bean;

import com.telritro.wsdj.model.conversation.session.ImMessageModelData;

/** 收到（或发送成功）一条新消息的事件，会话列表据此刷新。 */
public class ReceiveNewMsgBean {
    private ImMessageModelData body;

    public ReceiveNewMsgBean() {
    }

    public ReceiveNewMsgBean(ImMessageModelData body) {
        this.body = body;
    }

    public ImMessageModelData getBody() {
        return body;
    }

    public void setBody(ImMessageModelData body) {
        this.body = body;
    }
}
