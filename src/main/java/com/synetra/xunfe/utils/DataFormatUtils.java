package com.synetra.xunfe.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers: the current time, a time as text (also used in file names), and the moment a
 * token expires.
 */
public final class DataFormatUtils {

    private DataFormatUtils() {
    }

    /**
     * 当前系统时间（毫秒）
     */
    public static long getSystemData() {
        return System.currentTimeMillis();
    }

    /**
     * 时间戳转换为日期，例如 2024-05-01_08-30-15。No colons or spaces, since the text names
     * files.
     */
    public static String stampToDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * token的过期截止时间：现在加上expires_in秒，单位毫秒。Null when expires_in is not a number.
     */
    public static Long tokenDue(String expiresIn) {
        if (TextUtils.isEmpty(expiresIn)) {
            return null;
        }
        try {
            return getSystemData() + Long.parseLong(expiresIn.trim()) * 1000;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
