/*
 * Payload that pairs an action type with a message id, both fixed by the constructor.
 */
package com.telritro.wsdj.model.ws;

public class SubmitWsData {

    public SubmitWsData(String actionType, String msgId) {
        this.actionType = actionType;
        this.msgId = msgId;
    }

    private String actionType;
    private String msgId;

}
