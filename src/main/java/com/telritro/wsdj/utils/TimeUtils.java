package com.telritro.wsdj.utils;

import android.text.TextUtils;

import com.telritro.wsdj.model.conversation.session.ImMessageModelData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具: 时间字符串(yyyy-MM-dd HH:mm:ss)与毫秒互转, 友好时间, 聊天消息按时间排序.
 */
public class TimeUtils {

    /**
     * 默认时间格式, 与服务器和本地消息的 itime 一致
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat defaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * @return 当前时间, 格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowString() {
        return millis2String(getNowMills());
    }

    /**
     * @return 毫秒时间, 格式 yyyy-MM-dd HH:mm:ss
     */
    public static String millis2String(long millis) {
        return defaultFormat().format(new Date(millis));
    }

    /**
     * @return yyyy-MM-dd HH:mm:ss 格式的时间对应的毫秒; 空或格式不对时为 -1
     */
    public static long string2Millis(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        try {
            return defaultFormat().parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * @return 毫秒时间在日历字段上的值, 如 Calendar.YEAR, Calendar.MONTH(从 0 开始)
     */
    public static int getValueByCalendarField(long millis, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(field);
    }

    /**
     * 距现在的友好时间: 刚刚, X秒前, X分钟前, 今天 HH:mm, 昨天 HH:mm.
     *
     * @return 更早、将来或无法解析的时间返回空字符串, 由调用方显示完整日期
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        long millis = string2Millis(time);
        if (millis < 0) {
            return "";
        }
        long now = getNowMills();
        long span = now - millis;
        if (span < 0) {
            return "";
        }
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000) {
            return span / 1000 + "秒前";
        } else if (span < 60 * 60 * 1000) {
            return span / (60 * 1000) + "分钟前";
        }
        long todayStart = startOfDay(now);
        String hm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        if (millis >= todayStart) {
            return "今天 " + hm;
        } else if (millis >= todayStart - 24L * 60 * 60 * 1000) {
            return "昨天 " + hm;
        }
        return "";
    }

    /**
     * 聊天和会话列表的时间: 今天的显示 HH:mm, 昨天的显示"昨天 HH:mm", 今年更早的显示 MM-dd HH:mm.
     *
     * @return 往年、将来或无法解析的时间返回空字符串, 由调用方显示原始时间
     */
    public static String getFriendlyTimeSpanByNow2(String time) {
        long millis = string2Millis(time);
        if (millis < 0) {
            return "";
        }
        long now = getNowMills();
        if (millis > now) {
            return "";
        }
        long todayStart = startOfDay(now);
        Date date = new Date(millis);
        if (millis >= todayStart) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } else if (millis >= todayStart - 24L * 60 * 60 * 1000) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } else if (getValueByCalendarField(millis, Calendar.YEAR) == getValueByCalendarField(now, Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return "";
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 两条消息的时间间隔是否超过 intervalTime(毫秒), 超过时在后一条上显示时间.
     */
    public static boolean timeCompare(String previousTime, String currentTime, long intervalTime) {
        long previous = string2Millis(previousTime);
        long current = string2Millis(currentTime);
        if (previous < 0 || current < 0) {
            return current >= 0;
        }
        return Math.abs(current - previous) > intervalTime;
    }

    /**
     * 聊天消息按时间先后排序(旧的在前); 时间相同时按 longtime(毫秒)排序.
     */
    public static Comparator<ImMessageModelData> getImMessageModelDataComparator() {
        return new Comparator<ImMessageModelData>() {
            @Override
            public int compare(ImMessageModelData o1, ImMessageModelData o2) {
                int result = Long.compare(string2Millis(o1.getItime()), string2Millis(o2.getItime()));
                if (result != 0) {
                    return result;
                }
                return Long.compare(parseLong(o1.getLongtime()), parseLong(o2.getLongtime()));
            }
        };
    }

    /**
     * 把消息列表按时间先后排好(旧的在前)
     */
    public static void sortLocal(List<ImMessageModelData> list) {
        if (list != null && list.size() > 1) {
            Collections.sort(list, getImMessageModelDataComparator());
        }
    }

    private static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
