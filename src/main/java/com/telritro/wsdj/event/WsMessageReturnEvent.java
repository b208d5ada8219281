package com.telritro.wsdj.event;

/** WebSocket 消息回执：服务端确认收到的消息 id。 */
public class WsMessageReturnEvent {
    private String messageId;

    public WsMessageReturnEvent() {
    }

    public WsMessageReturnEvent(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
