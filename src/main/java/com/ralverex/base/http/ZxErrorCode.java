/*
 * Integer codes for HTTP and server responses, with one helper that turns a code into toast text.
 */
package com.ralverex.base.http;

import com.ralverex.base.utils.ToastUtils;

public class ZxErrorCode {


    public static final int SUCCESS= 200;

    public static final int ERROR_CODE_404= 404;
    public static final int BAD_REQUEST= 400;
    public static final int SERVER_ERROR= 500;
    public static final int ERROR_PASSWORD= 10001;
    public static final int NOT_FOUNT_USERNAME= 10002;
    public static final int UPDATE_PASSWORD_FAILED = 10011;
    /**
     * 缺少token
     */
    public static final int MISSING_TOKEN= 401;

    /**
     * token可能不属于你
     */
    public static final int INVALID_TOKEN= 403;

    /**
     * token过期
     */
    public static final int TOKEN_PASTDUE= 500;

    public static final int TOKEN_EXPIRED= 1;

    public static final int REFRESH_TOKEN_EXPIRED= 2;

    public static final int SERVER_ERROR_504= 504;

    public static final int BAD_GATEWAY= 502;



    /**
     * Only SERVER_ERROR (500, a value TOKEN_PASTDUE shares) keeps the caller's message. Any other
     * code gives a fixed prefix plus the number, so 404 becomes that prefix followed by 404.
     * Either text is shown as a short toast and then returned.
     */
    public static String getErrorMessage(int errorCode,String message) {
        String errorMessage = message;
        switch (errorCode) {
            case SERVER_ERROR:
                errorMessage = message;
                break;
            default:
                errorMessage = "\u8bf7\u6c42\u9519\u8bef\uff1a" + errorCode;
                break;
        }
        ToastUtils.showShort(errorMessage);
        return errorMessage;
    }
}
