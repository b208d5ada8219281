package com.telritro.wsdj.model;

/** 服务端返回的错误信息：state 为是否成功，error 为错误说明。 */
public class ErrorBean {
    private boolean state;
    private String error;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
