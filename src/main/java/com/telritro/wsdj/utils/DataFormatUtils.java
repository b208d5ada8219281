package com.telritro.wsdj.utils;

import android.text.TextUtils;

import com.telritro.coremodule.utils.LogUtils;
import com.telritro.coremodule.utils.MmkvUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换, 以及 token 过期时间的计算和判断.
 */
public class DataFormatUtils {

    /**
     * 消息时间等使用的格式
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * MMKV 中保存 token 过期截止时间(毫秒)的键
     */
    public static final String TOKEN_IN = "tokenin";

    /**
     * 当前系统时间(毫秒)
     */
    public static long getSystemData() {
        return System.currentTimeMillis();
    }

    /**
     * 时间戳(毫秒)转为日期, 如 2024-05-01 08:30:15
     */
    public static String stampToDate(long timeMillis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * 日期(yyyy-MM-dd HH:mm:ss)转为时间戳(毫秒)
     */
    public static long dateToStamp(String date) throws ParseException {
        if (TextUtils.isEmpty(date)) {
            throw new ParseException("日期为空", 0);
        }
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date).getTime();
    }

    /**
     * token 的过期截止时间: 现在加上 expires_in 秒, 单位毫秒. expires_in 不是数字时为 null (经 Gson 转存的数字可能带 ".0").
     */
    public static Long tokenDue(String expiresIn) {
        try {
            return getSystemData() + (long) (Double.parseDouble(expiresIn) * 1000);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 判断当前 token 是否已过期(按登录或刷新时存下的截止时间).
     *
     * @return true 已过期(或没有记录截止时间), false 未过期
     */
    public static boolean judgeTokenIn() {
        String saved = MmkvUtil.getInstance().getString(TOKEN_IN, "");
        long tokenTime;
        try {
            tokenTime = Long.parseLong(saved);
        } catch (NumberFormatException e) {
            LogUtils.d("判断token是否过期: 没有保存过期时间, 按已过期处理");
            return true;
        }
        long now = getSystemData();
        LogUtils.d("判断token是否过期: 剩余时间 " + (tokenTime - now) / 1000 + "s");
        return now > tokenTime;
    }
}
