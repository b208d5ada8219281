package com.zx.vpn.user;

import com.zx.vpn.R;

/**
 * VPN 登录过程中 SDK 回调的认证类型（onLoginProcess 的 authId）对应的说明、对话框标题和输入界面。
 */
public final class SFUtils {

    /** 证书认证 */
    public static final int AUTH_TYPE_CERTIFICATE = 0;
    /** 用户名密码认证 */
    public static final int AUTH_TYPE_PASSWORD = 1;
    /** 短信验证 */
    public static final int AUTH_TYPE_SMS = 2;
    /** Radius 挑战认证 */
    public static final int AUTH_TYPE_RADIUS = 6;
    /** 动态令牌 */
    public static final int AUTH_TYPE_TOKEN = 7;
    /** 设置新密码 */
    public static final int AUTH_TYPE_RENEW_PASSWORD = 18;
    /** 修改密码（需旧密码） */
    public static final int AUTH_TYPE_CHANGE_PASSWORD = 20;
    /** 图形验证码 */
    public static final int AUTH_TYPE_RAND_CODE = 22;

    private SFUtils() {
    }

    /** 认证类型的名称，如 "短信验证" */
    public static String getAuthTypeDescription(int authId) {
        switch (authId) {
            case AUTH_TYPE_CERTIFICATE:
                return "证书认证";
            case AUTH_TYPE_PASSWORD:
                return "用户名密码认证";
            case AUTH_TYPE_SMS:
                return "短信验证";
            case AUTH_TYPE_RADIUS:
                return "Radius认证";
            case AUTH_TYPE_TOKEN:
                return "动态令牌认证";
            case AUTH_TYPE_RENEW_PASSWORD:
                return "设置新密码";
            case AUTH_TYPE_CHANGE_PASSWORD:
                return "修改密码";
            case AUTH_TYPE_RAND_CODE:
                return "图形验证码";
            default:
                return "未知认证(" + authId + ")";
        }
    }

    /** 该认证步骤对话框的标题 */
    public static String getDialogTitle(int authId) {
        switch (authId) {
            case AUTH_TYPE_CERTIFICATE:
                return "请选择证书并输入证书密码";
            case AUTH_TYPE_PASSWORD:
                return "请输入用户名和密码";
            case AUTH_TYPE_SMS:
                return "请输入短信验证码";
            case AUTH_TYPE_RADIUS:
                return "请回答提示问题";
            case AUTH_TYPE_TOKEN:
                return "请输入动态令牌";
            case AUTH_TYPE_RENEW_PASSWORD:
                return "请设置新密码";
            case AUTH_TYPE_CHANGE_PASSWORD:
                return "请修改密码";
            case AUTH_TYPE_RAND_CODE:
                return "请输入图形验证码";
            default:
                return getAuthTypeDescription(authId);
        }
    }

    /** 该认证步骤对话框的布局，其中输入框的 id 与提交时读取的一致 */
    public static int getAuthDialogViewId(int authId) {
        switch (authId) {
            case AUTH_TYPE_CERTIFICATE:
                return R.layout.vpncore_auth_cert;
            case AUTH_TYPE_PASSWORD:
                return R.layout.vpncore_auth_password;
            case AUTH_TYPE_SMS:
                return R.layout.vpncore_auth_sms;
            case AUTH_TYPE_RADIUS:
                return R.layout.vpncore_auth_radius;
            case AUTH_TYPE_TOKEN:
                return R.layout.vpncore_auth_token;
            case AUTH_TYPE_RENEW_PASSWORD:
                return R.layout.vpncore_auth_renew_password;
            case AUTH_TYPE_CHANGE_PASSWORD:
                return R.layout.vpncore_auth_change_password;
            case AUTH_TYPE_RAND_CODE:
                return R.layout.vpncore_auth_graph_code;
            default:
                return R.layout.vpncore_auth_unsupported;
        }
    }
}
