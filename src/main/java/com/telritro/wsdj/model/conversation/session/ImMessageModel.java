/*
 * An envelope around one ImMessageModelData body, tagged with an action type, a qyid and a
 * websocketcode string. LitePal can persist it and it is Serializable.
 */
package com.telritro.wsdj.model.conversation.session;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ImMessageModel extends LitePalSupport implements Serializable {
    private String actionType;
    private ImMessageModelData body;
    private String qyid;
    private String websocketcode;

    public String getWebsocketcode() {
        return websocketcode;
    }

    public void setWebsocketcode(String websocketcode) {
        this.websocketcode = websocketcode;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * Returns the same body instance that was set, so changes made to it show through this
     * envelope.
     */
    public ImMessageModelData getBody() {
        return body;
    }

    public void setBody(ImMessageModelData body) {
        this.body = body;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public ImMessageModel() {
    }

    /**
     * Sets only the action type and the body, and a null body is accepted. qyid and websocketcode
     * stay null until their setters are called.
     */
    public ImMessageModel(String actionType, ImMessageModelData body) {
        this.actionType = actionType;
        this.body = body;
    }
}
