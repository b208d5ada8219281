/*
 * LitePal-persisted record of a message id, stored in a table where msgId is unique, so each id
 * can be recorded only once. notifyId and messageId are optional extra values set after
 * construction.
 */
package com.telritro.wsdj.model.ws;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * The type Save msg id model.
 * 保存MsgId，并设置为唯一性
 */

public class SaveMsgIdModel extends LitePalSupport implements Serializable {

    /**
     * The unique column makes the database reject a second row with the same msgId, so a duplicate
     * save fails instead of adding a row.
     */
    @Column(unique = true)
    private String msgId;

    private String notifyId;

    private String messageId;


    public SaveMsgIdModel(String msgId) {
        this.msgId = msgId;
    }


    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


    public String getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
