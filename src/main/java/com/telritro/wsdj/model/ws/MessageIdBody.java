/*
 * Serializable wrapper for a single message id string, with its getter and setter.
 */
package com.telritro.wsdj.model.ws;

import java.io.Serializable;

public class MessageIdBody implements Serializable {
    String messageid;

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }
}
