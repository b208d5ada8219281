package com.telritro.wsdj.model.email.edit;

/** 发送邮件的结果。 */
public class EmailSuccessBean {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
