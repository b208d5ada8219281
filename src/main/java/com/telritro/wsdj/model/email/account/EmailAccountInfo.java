/*
 * Wraps at most one EmailAccount in a response envelope that carries an error code, error text and
 * a success flag.
 */
package com.telritro.wsdj.model.email.account;

import java.io.Serializable;

public class EmailAccountInfo implements Serializable {
    private int errorCode;
    private String errorStr;
    /**
     * Nothing here ties success to errorCode or to data being set, so data can be null even when
     * success is true.
     */
    private boolean success;
    private EmailAccount data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorStr() {
        return errorStr;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public EmailAccount getData() {
        return data;
    }

    public void setData(EmailAccount data) {
        this.data = data;
    }
}
