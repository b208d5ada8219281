/*
 * Named integer codes for HTTP statuses and server-defined failures, plus a helper that turns a
 * code into a user-facing message and shows it as a short toast.
 */
package com.telritro.wsdj.net.token.code;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.telritro.wsdj.R;

public class ErrorCode {
    /**
     * 200 操作正常
     */
    public static final int SUCCESS = 200;
    /**
     * 400 请求出现语法错误
     */
    public static final int BAD_REQUEST = 400;
    /**
     * 401 需要身份认证，登录凭据
     */
    public static final int MISSING_TOKEN = 401;
    /**
     * 403 禁止，凭证无效
     */
    public static final int INVALID_TOKEN = 403;
    /**
     * 404 资源未找到
     */
    public static final int ERROR_CODE_404 = 404;
    /**
     * 500 服务器发生错误
     */
    public static final int SERVER_ERROR = 500;
    /**
     * 502 网关错误
     */
    public static final int BAD_GATEWAY = 502;
    /**
     * 504 服务器超时
     */
    public static final int SERVER_ERROR_504 = 504;

    //自定义code
    //token过期
    public static final int TOKEN_EXPIRED = 1;
    //刷新token携带的refreshToken过期
    public static final int REFRESH_TOKEN_EXPIRED = 2;
    //请求认证过期
    public static final int TOKEN_PASTDUE = 500;

    //修改密码 密码错误
    public static final int ERROR_PASSWORD = 10001;
    //用户名不存在
    public static final int NOT_FOUNT_USERNAME = 10002;
    //修改密码失败
    public static final int UPDATE_PASSWORD_FAILED = 10011;

    /**
     * 根据后台code定义错误信息，并以Toast提示
     */
    public static String getErrorMessage(int code, String msg) {
        // Only code 500 keeps the caller's msg. Every other code, including 200, gets the
        // localized request_error text with the number appended, so 404 gives that text followed
        // by "404".
        switch (code) {
            case 500:
                break;
            default:
                msg = Utils.getApp().getString(R.string.request_error) + code;
                break;
        }
        // The toast is shown whichever branch ran, and the same text is returned.
        ToastUtils.showShort(msg);
        return msg;
    }
}
