package com.ralverex.base.contract.beans;

import java.io.Serializable;

/**
 * The envelope of the server's answers: a status code (200 for success), a message, a success
 * flag and the data.
 */
public class BaseBean<T> implements Serializable {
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

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + "', success=" + success + ", data=" + data + '}';
    }
}
