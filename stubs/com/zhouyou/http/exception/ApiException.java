/*
 * Stand-in for RxEasyHttp's com.zhouyou.http.exception.ApiException (com.zhouyou:rxeasyhttp,
 * jcenter-only): a failed request, with the HTTP status or one of the library's error codes.
 */
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class ApiException extends Exception {

    /** The library's error codes for failures that have no HTTP status. */
    public static final class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
        public static final int UNKNOWNHOST_ERROR = 1010;

        private ERROR() {
        }
    }

    private final int code;
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable != null ? throwable.getMessage() : null;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getDisplayMessage() {
        return message + "(code:" + code + ")";
    }

    /** Turns any failure of a request into an ApiException, as the library does. */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof JsonParseException || e instanceof org.json.JSONException) {
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(e, ERROR.UNKNOWNHOST_ERROR);
            ex.message = "网络错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.message = "网络连接超时";
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ApiException(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof IOException) {
            ex = new ApiException(e, ERROR.NETWORD_ERROR);
        } else {
            ex = new ApiException(e, ERROR.UNKNOWN);
        }
        if (ex.message == null) {
            ex.message = e.getClass().getSimpleName();
        }
        return ex;
    }

    /** An HTTP reply that is not 2xx. */
    public static ApiException httpError(int status, String message) {
        ApiException ex = new ApiException(null, status);
        ex.message = message == null || message.isEmpty() ? "HTTP " + status : message;
        return ex;
    }
}
