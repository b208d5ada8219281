package com.telritro.coremodule.base.bean;

/**
 * The envelope of every REST answer: code (200 when the call succeeded), msg (the server's
 * message, shown to the user on failure), success, and the payload in data.
 */
public class BaseBean<T> {

    private int code;
    private String msg;
    private boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
