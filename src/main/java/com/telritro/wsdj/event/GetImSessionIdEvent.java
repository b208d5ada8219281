/*
 * Wraps one chat session id string, read and replaced through its getter and setter.
 */
package com.telritro.wsdj.event;

public class GetImSessionIdEvent {

    /**
     * 聊天会话id
     */
    private String imSessionId;

    public GetImSessionIdEvent(String imSessionId){
        this.imSessionId = imSessionId;
    }

    public String getImSessionId() {
        return imSessionId;
    }

    public void setImSessionId(String imSessionId) {
        this.imSessionId = imSessionId;
    }
}
