// Stand-in for CalendarView (com.haibin:calendarview): one day of the calendar, with its Chinese
// calendar texts and the markers (schemes) the app puts on it.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private String lunar = "";
    private String solarTerm = "";
    private String gregorianFestival = "";
    private String traditionFestival = "";
    private boolean isWeekend;
    /** Day of the week, 0 Sunday to 6 Saturday. */
    private int week;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.isCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.isCurrentDay = currentDay;
    }

    /** The text under the day: festival, solar term, or the lunar day. */
    public String getLunar() {
        return lunar;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public String getGregorianFestival() {
        return gregorianFestival;
    }

    public String getTraditionFestival() {
        return traditionFestival;
    }

    public boolean isWeekend() {
        return isWeekend;
    }

    int getWeek() {
        return week;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    boolean hasScheme() {
        return schemes != null && !schemes.isEmpty();
    }

    /** Fills the weekday, weekend flag and the Chinese calendar texts from year, month and day. */
    void setupLunar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        isWeekend = week == 0 || week == 6;
        int[] l = LunarCalendar.solarToLunar(year, month, day);
        solarTerm = LunarCalendar.solarTerm(year, month, day);
        gregorianFestival = LunarCalendar.gregorianFestival(month, day);
        traditionFestival = LunarCalendar.traditionFestival(l);
        String text = LunarCalendar.lunarText(l);
        lunar = !traditionFestival.isEmpty() ? traditionFestival
                : !solarTerm.isEmpty() ? solarTerm
                : !gregorianFestival.isEmpty() ? gregorianFestival : text;
    }

    boolean isSameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    /** yyyyMMdd, the key of the scheme maps. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && isSameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** A marker on a day: a colour and a text the app's views read. */
    public static final class Scheme implements Serializable {
        private final int shcemeColor;
        private final String scheme;

        public Scheme(int shcemeColor, String scheme) {
            this.shcemeColor = shcemeColor;
            this.scheme = scheme;
        }

        public String getScheme() {
            return scheme;
        }
    }
}
