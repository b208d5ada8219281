package com.telritro.wsdj.utils;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新头部的"更新于"时间: 今天的显示"今天 HH:mm", 昨天的显示"昨天 HH:mm", 今年的显示"MM-dd HH:mm",
 * 更早的显示"yyyy-MM-dd"; 结果填入给定格式(如 "更新于 %s")的 %s.
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private final String format;

    /**
     * @param format 含一个 %s 的文字格式
     */
    public DynamicTimeFormat(String format) {
        super("yyyy-MM-dd HH:mm", Locale.CHINA);
        this.format = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String text;
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, then)) {
            text = "今天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } else if (sameDay(yesterday, then)) {
            text = "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            text = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        } else {
            text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        return toAppendTo.append(String.format(format, text));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public Date parse(String text, ParsePosition pos) {
        return null;
    }
}
