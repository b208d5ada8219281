package com.telritro.coremodule.utils;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store over MMKV: the login tokens and the small settings and flags the
 * screens keep between runs. MMKV.initialize must have run (the Application does it).
 */
public class MmkvUtil {

    /** 是否同意了隐私政策 */
    public static final String AGREE_POLICY = "agree_policy";
    /** 是否显示新手引导 */
    public static final String SHOW_GUIDE = "show_guide";
    /** 是否是安装后第一次启动 */
    public static final String isFirstInstall = "is_first_install";
    /** 是否已经使用过app */
    public static final String isFirstUseApp = "is_first_use_app";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";

    private static volatile MmkvUtil instance;

    private final MMKV mmkv;

    private MmkvUtil() {
        // The store AccountUtil keeps the signed-in user and the chosen enterprise in: screens read
        // "USER_INFO" and "<user id>_select_deptId" through this class.
        mmkv = MMKV.mmkvWithID("zxtData", MMKV.MULTI_PROCESS_MODE);
    }

    public static MmkvUtil getInstance() {
        if (instance == null) {
            synchronized (MmkvUtil.class) {
                if (instance == null) {
                    instance = new MmkvUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 登录后的access token，没有登录时为空字符串
     */
    public String getToken() {
        return mmkv.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        mmkv.putString(KEY_TOKEN, token);
    }

    public void removeToken() {
        mmkv.remove(KEY_TOKEN);
    }

    public String getRefreshToken() {
        return mmkv.getString(KEY_REFRESH_TOKEN, "");
    }

    public void setRefreshToken(String refreshToken) {
        mmkv.putString(KEY_REFRESH_TOKEN, refreshToken);
    }

    public void putString(String key, String value) {
        mmkv.putString(key, value);
    }

    public String getString(String key, String defValue) {
        return mmkv.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.putBoolean(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mmkv.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        mmkv.putInt(key, value);
    }

    public int getInt(String key, int defValue) {
        return mmkv.getInt(key, defValue);
    }
}
