package com.ralverex.base.global;

import android.Manifest;

import com.blankj.utilcode.util.AppUtils;

/**
 * The app's client credentials and the state of the signed-in session: the enterprise the user
 * selected (empty for none) and whether the personal version is shown.
 */
public class Constants {
    //应用的客户端id与密钥(取令牌、刷新令牌时用)
    public static final String CLIENT_ID = "wsdj";
    public static final String CLIENTSECRET = "wsdj_secret";

    //是否通过VPN连接服务器
    public static boolean IS_VPN = false;

    //用户选择的企业
    public static String userSelectEnterpriseId = "";
    public static String userSelectEnterpriseName = "";
    public static String userSelectEnterpriseAbbrName = "";
    //是否个人版(没有选择企业)
    public static boolean isPersionalVersion = false;
    //是否已登录
    public static boolean isLogined = false;
    //微信授权是绑定(true)还是登录(false)
    public static boolean WXSTATE = false;
    //创建企业时是否检查名称和图片的合规
    public static boolean isOpenIllegal = false;

    //切换企业后是否刷新令牌
    private static boolean refreshTokenWhenSwitchQy = true;

    public static boolean isRefreshTokenWhenSwitchQy() {
        return refreshTokenWhenSwitchQy;
    }

    /**
     * The authority of the app's FileProvider: the package name plus ".fileprovider".
     */
    public static String getFileProviderName() {
        return AppUtils.getAppPackageName() + ".fileprovider";
    }

    /**
     * 微信开放平台
     */
    public static class WxConstant {
        private static String appId = "";
        private static final String wx_scope = "snsapi_userinfo";

        public static String getAppId() {
            return appId;
        }

        public static String getWx_scope() {
            return wx_scope;
        }
    }

    /**
     * 百度OCR
     */
    public static class BaiduConstant {
        private static String apiKey = "";
        private static String secretKey = "";

        public static String getApiKey() {
            return apiKey;
        }

        public static String getSecretKey() {
            return secretKey;
        }
    }

    /**
     * 权限组
     */
    public static class Permission {
        //存储、相机与录音(直播)
        public static final String[] PERMS_STORE_LIVE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};
        //存储、定位与录音
        public static final String[] PERMS_STORE_LOCATION_AUDIO = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO};
    }
}
