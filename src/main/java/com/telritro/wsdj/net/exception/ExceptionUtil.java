package com.telritro.wsdj.net.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.telritro.wsdj.net.token.code.ErrorCode;
import com.telritro.wsdj.net.token.exception.RefreshTokenException;
import com.telritro.wsdj.net.token.exception.RefreshTokenExpiredException;
import com.telritro.wsdj.net.token.exception.ServerNoDataException;
import com.telritro.wsdj.net.token.exception.TokenExpiredException;
import com.telritro.wsdj.net.token.exception.TokenInvalidException;
import com.telritro.wsdj.net.token.exception.TokenNotExistException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

/**
 * 网络请求异常处理: 把请求失败的任何异常转成带错误码和用户可读提示的 ResponseThrowable.
 */
public class ExceptionUtil {

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof retrofit2.HttpException) {
            return fromHttpCode(e, ((retrofit2.HttpException) e).code());
        }
        if (e instanceof TokenInvalidException || e instanceof TokenNotExistException) {
            return new ResponseThrowable(e, ErrorCode.MISSING_TOKEN, "登录已失效，请重新登录");
        }
        if (e instanceof TokenExpiredException) {
            return new ResponseThrowable(e, ErrorCode.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        if (e instanceof RefreshTokenException || e instanceof RefreshTokenExpiredException) {
            return new ResponseThrowable(e, ErrorCode.REFRESH_TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        if (e instanceof ServerNoDataException) {
            return new ResponseThrowable(e, ERROR.NO_DATA_ERROR, "服务器没有返回数据");
        }
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            return new ResponseThrowable(e, ERROR.PARSE_ERROR, "解析错误");
        }
        if (e instanceof ConnectException) {
            return new ResponseThrowable(e, ERROR.NETWORD_ERROR, "连接失败");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, ERROR.SSL_ERROR, "证书验证失败");
        }
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            return new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof UnknownHostException) {
            return new ResponseThrowable(e, ERROR.NETWORD_ERROR, "主机地址未知");
        }
        return new ResponseThrowable(e, ERROR.UNKNOWN, "未知错误");
    }

    private static ResponseThrowable fromHttpCode(Throwable e, int httpCode) {
        String message;
        switch (httpCode) {
            case ErrorCode.MISSING_TOKEN:
                message = "操作未授权";
                break;
            case ErrorCode.INVALID_TOKEN:
                message = "请求被拒绝";
                break;
            case ErrorCode.ERROR_CODE_404:
                message = "资源不存在";
                break;
            case 408:
                message = "服务器执行超时";
                break;
            case ErrorCode.SERVER_ERROR:
                message = "服务器内部错误";
                break;
            case ErrorCode.BAD_GATEWAY:
                message = "网关错误";
                break;
            case 503:
                message = "服务器不可用";
                break;
            case ErrorCode.SERVER_ERROR_504:
                message = "服务器超时";
                break;
            default:
                message = "网络错误";
                break;
        }
        return new ResponseThrowable(e, httpCode, message);
    }

    /**
     * 请求失败: code 为 HTTP 状态码或 {@link ERROR} 中的约定码, message 为给用户看的提示.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 服务器没有返回数据
         */
        public static final int NO_DATA_ERROR = 1004;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }
}
