package com.telritro.wsdj.utils.pwd;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 密码字符检查: 密码仅支持数字、字母.
 */
public class PwdUtil {

    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    private static final Pattern CHAR = Pattern.compile("[a-zA-Z]+");
    private static final Pattern NUMERIC_AND_CHAR = Pattern.compile("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+");

    /**
     * @return 全是数字
     */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && NUMERIC.matcher(str).matches();
    }

    /**
     * @return 全是字母
     */
    public static boolean isChar(String str) {
        return !TextUtils.isEmpty(str) && CHAR.matcher(str).matches();
    }

    /**
     * @return 由数字和字母混合组成
     */
    public static boolean ispsd(String str) {
        return !TextUtils.isEmpty(str) && NUMERIC_AND_CHAR.matcher(str).matches();
    }
}
