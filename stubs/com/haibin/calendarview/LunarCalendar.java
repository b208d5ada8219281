// Stand-in for CalendarView (com.haibin:calendarview): the Chinese calendar of a day — lunar date
// (from the usual 1900-2100 month table), the 24 solar terms (from the sun's apparent longitude)
// and the Gregorian and traditional festivals.
package com.haibin.calendarview;

final class LunarCalendar {
    /**
     * One entry a lunar year from 1900: bits 0-3 the leap month (0 none), bits 4-15 whether months
     * 12..1 have 30 days, bit 16 whether the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};

    private static final String[] MONTH_STR = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月",
            "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_STR = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八",
            "初九", "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    /** The solar terms by the sun's longitude, 0° (春分) in steps of 15°. */
    private static final String[] SOLAR_TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑",
            "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒",
            "立春", "雨水", "惊蛰"};
    private static final String[] GREGORIAN_FESTIVALS = {"0101元旦", "0214情人节", "0308妇女节", "0312植树节",
            "0401愚人节", "0501劳动节", "0504青年节", "0601儿童节", "0701建党节", "0801建军节", "0910教师节",
            "1001国庆节", "1224平安夜", "1225圣诞节"};
    private static final String[] TRADITION_FESTIVALS = {"0101春节", "0115元宵", "0505端午", "0707七夕",
            "0715中元", "0815中秋", "0909重阳", "1208腊八"};

    private LunarCalendar() {
    }

    private static int leapMonth(int y) {
        return LUNAR_INFO[y - 1900] & 0xf;
    }

    private static int leapDays(int y) {
        return leapMonth(y) == 0 ? 0 : ((LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29);
    }

    private static int monthDays(int y, int m) {
        return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    private static int yearDays(int y) {
        int sum = 348;
        for (int i = 0x8000; i > 0x8; i >>= 1) {
            if ((LUNAR_INFO[y - 1900] & i) != 0) sum += 1;
        }
        return sum + leapDays(y);
    }

    /** Days from 1970-01-01 of a Gregorian date. */
    private static long epochDay(int year, int month, int day) {
        // Howard Hinnant's days-from-civil.
        int y = month <= 2 ? year - 1 : year;
        int era = (y >= 0 ? y : y - 399) / 400;
        int yoe = y - era * 400;
        int doy = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        int doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097L + doe - 719468;
    }

    /** {lunar year, month, day, 1 if in the leap month}; null outside 1900-01-31..2100. */
    static int[] solarToLunar(int year, int month, int day) {
        int offset = (int) (epochDay(year, month, day) - epochDay(1900, 1, 31));
        if (offset < 0) return null;
        int y;
        int temp = 0;
        for (y = 1900; y < 2101 && offset > 0; y++) {
            temp = yearDays(y);
            offset -= temp;
        }
        if (offset < 0) {
            offset += temp;
            y--;
        }
        if (y > 2100) return null;
        int leap = leapMonth(y);
        boolean isLeap = false;
        int m;
        for (m = 1; m < 13 && offset > 0; m++) {
            if (leap > 0 && m == leap + 1 && !isLeap) {
                --m;
                isLeap = true;
                temp = leapDays(y);
            } else {
                temp = monthDays(y, m);
            }
            if (isLeap && m == leap + 1) isLeap = false;
            offset -= temp;
        }
        if (offset == 0 && leap > 0 && m == leap + 1) {
            if (isLeap) {
                isLeap = false;
            } else {
                isLeap = true;
                --m;
            }
        }
        if (offset < 0) {
            offset += temp;
            --m;
        }
        return new int[]{y, m, offset + 1, isLeap ? 1 : 0};
    }

    /** The day's lunar text: the month's name on its first day, else the day (初一 ... 三十). */
    static String lunarText(int[] lunar) {
        if (lunar == null) return "";
        if (lunar[2] == 1) return (lunar[3] == 1 ? "闰" : "") + MONTH_STR[lunar[1] - 1];
        return DAY_STR[lunar[2] - 1];
    }

    static String traditionFestival(int[] lunar) {
        if (lunar == null || lunar[3] == 1) return "";
        if (lunar[1] == 12) {
            int len = monthDays(lunar[0], 12);
            if (lunar[2] == len) return "除夕";
        }
        String key = String.format(java.util.Locale.US, "%02d%02d", lunar[1], lunar[2]);
        for (String f : TRADITION_FESTIVALS) {
            if (f.startsWith(key)) return f.substring(4);
        }
        return "";
    }

    static String gregorianFestival(int month, int day) {
        String key = String.format(java.util.Locale.US, "%02d%02d", month, day);
        for (String f : GREGORIAN_FESTIVALS) {
            if (f.startsWith(key)) return f.substring(4);
        }
        return "";
    }

    /** The solar term that begins on this day (China time), or "". */
    static String solarTerm(int year, int month, int day) {
        // Julian day of 00:00 China time (16:00 UT of the day before).
        double jd = epochDay(year, month, day) + 2440587.5 - 8.0 / 24;
        double start = sunLongitude(jd);
        double end = sunLongitude(jd + 1);
        int a = (int) Math.floor(start / 15);
        int b = (int) Math.floor(end / 15);
        if (a == b) return "";
        return SOLAR_TERMS[b % 24];
    }

    /** The sun's apparent ecliptic longitude in degrees, 0..360 (Meeus, low accuracy). */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        lambda %= 360;
        return lambda < 0 ? lambda + 360 : lambda;
    }
}
