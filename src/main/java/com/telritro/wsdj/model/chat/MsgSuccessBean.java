package com.telritro.wsdj.model.chat;

/** 消息发送成功的回执：消息 id 和服务端时间。 */
public class MsgSuccessBean {
    private String id;
    private String longtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLongtime() {
        return longtime;
    }

    public void setLongtime(String longtime) {
        this.longtime = longtime;
    }
}
