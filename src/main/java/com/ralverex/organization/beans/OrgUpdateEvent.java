/*
 * Pairs a target string with messages, supplied either as a varargs array or as a list. Each
 * constructor fills only one of the two message fields, so the other getter returns null.
 */
package com.ralverex.organization.beans;

import java.util.List;

public class OrgUpdateEvent {
    private String target;
    private String[] messages;
    private List<String> messagesList;
    /**
     * Calling this with no messages gives an empty array rather than null.
     */
    public OrgUpdateEvent(String target, String... messages){
        this.target = target;
        this.messages = messages;
    }
    public OrgUpdateEvent(String target, List<String> messagesList){
        this.target = target;
        this.messagesList = messagesList;
    }

    public String getTarget() {
        return target;
    }

    public String[] getMessages() {
        return messages;
    }

    public List<String> getMessagesList() {
        return messagesList;
    }
}
