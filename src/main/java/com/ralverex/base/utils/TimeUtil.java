/*
 * Static helpers that convert between epoch milliseconds, Date objects and formatted strings,
 * shift dates by Calendar fields, measure calendar-day, hour and minute gaps, and build Chinese
 * relative-time labels such as hours ago, yesterday or weekday names. Most methods build a fresh
 * SimpleDateFormat on each call, usually in the default locale and time zone. The two ThreadLocal
 * formatters give each thread its own instance of the fixed full and date-only patterns, which
 * toDate, getfriendlyTime and isToday use. The public pattern strings are mutable static fields,
 * so changing one affects every method that reads it, such as dateFormat in getCurrentDay and
 * getNextDay. Relative labels are built in layers: getOffectMinutes calls getOffectHour, which
 * calls getOffectDay, which uses isLeapYear. Many methods catch parse or format failures, print
 * the trace and return null, -1, 0 or the input string instead of throwing.
 */
package com.ralverex.base.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 时间工具类
 *
 */
public class TimeUtil {

	/** 一天的毫秒数 */
	public static final long ONE_DAY_MILLISECONDS = 86400000L;

	/** 一小时的毫秒数 */
	public static final long ONE_HOUR_MILLISECONDS = 3600000L;

	/** 一分钟的毫秒数 */
	public static final long ONE_MIN_MILLISECONDS = 60000L;

	// ----------------------------时间格式集合start-----------------------------

	/** "yyyy-MM-dd HH:mm" -> 2018-12-26 16:00 */
	public static String dateFormatYMDHM = "yyyy-MM-dd HH:mm";

	/** "yyyy/MM/dd HH:mm" -> 2018/12/26 16:00 */
	public static String dateFormatYMDHM2 = "yyyy/MM/dd HH:mm";

	/** "yyyy-MM-dd" -> 2018-12-26 */
	public static String dateFormatYMD = "yyyy-MM-dd";

	/** "yyyy/MM/dd" -> 2018/12/26 */
	public static String dateFormatYMD2 = "yyyy/MM/dd";

	/** "yyyy-MM" -> 2018-12 */
	public static String dateFormatYM = "yyyy-MM";

	/** "yyyy/MM" -> 2018/12 */
	public static String dateFormatYM1 = "yyyy/MM";

	/** "yyyyMMddHHmm" -> 201812261600 */
	public static String dateFormatYM2 = "yyyyMMddHHmm";

	/** "yyyyMMdd" -> 20181226 */
	public static String dateFormatYMDHMS_d = "yyyyMMdd";

	/** "yyyyMMddHHmmss" -> 20181226160010 */
	public static String dateFormatYMDHMS_f = "yyyyMMddHHmmss";

	/** "HH:mm" -> 16:00 */
	public static String dateFormatHM = "HH:mm";

	/** "mm:ss" -> 00:10 */
	public static String dateFormatMS = "mm:ss";

	/** "aHH:mm" -> 上午09:00 下午18:00 */
	public static String dateFormatAHM = "aHH:mm";

	/** "MM-dd HH:mm" -> 12-26 16:00 */
	public static String dateFormatMDHM = "MM-dd HH:mm";

	/** "MM/dd" -> 12/26 */
	public static String dateFormatMD = "MM/dd";

	/** "yyyy/MM/dd E" -> 2014/12/26 周五 */
	public static String dateFormatYMDE = "yyyy/MM/dd E";

	/** "yyyy-MM-dd HH:mm:ss" -> 2018-12-26 16:00:10 */
	public static String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

	/** "MM-dd" -> 12-26 */
	public static String dateFormatM_D = "MM-dd";

	// -----------------------------中文部分-----------------------------

	/** "MM月" -> 12月 */
	public static String dateFormatM = "MM月";

	/** "MM月" -> 12月 */
	public static String dateFormatMofChinese = "MM月";

	/** "MM" -> 12 */
	public static String dateFormatM2 = "MM";

	/** "MM月dd日" -> 12月26日 */
	public static String dateFormatMDofChinese = "MM月dd日";

	/** "MM月dd日HH时mm分" -> 12月26日16时00分 */
	public static String dateFormatMDHMofChinese = "MM月dd日HH时mm分";

	/** "dd" -> 26 */
	public static String dateFormatD = "dd";

	/** "HH:mm:ss" -> 16:00:10 */
	public static String dateFormatHMS = "HH:mm:ss";

	/** "HH时mm分" -> 16时00分 */
	public static String dateFormatHMofChinese = "HH时mm分";

	/** "yyyy年MM月dd日 HH:mm"-> 2018年12月26日 16:00 */
	public static String dateFormatYMDHMofChinese = "yyyy年MM月dd日 HH:mm";

	/** "yyyy-MM-dd HH:mm" -> 2018-12-26 16:00 */
	public static String dateFormat = "yyyy-MM-dd HH:mm";

	/** "yyyy年MM月dd日"-> 2018年12月26日 */
	public static String dateFormatYMDofChinese = "yyyy年MM月dd日";

	/**
	 * Per-thread formatter for the full date-time pattern. SimpleDateFormat keeps mutable parse
	 * state, so each thread gets its own instance instead of sharing one. Used by toDate and
	 * getfriendlyTime.
	 */
	private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
	};

	/**
	 * Per-thread date-only formatter. Comparing two of its outputs is how getfriendlyTime and both
	 * isToday overloads decide whether two instants fall on the same local day.
	 */
	private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return new SimpleDateFormat("yyyy-MM-dd");
		}
	};

	/**
	 *
	 * 转换时间戳为时间格式
	 */
	public static String formatData(String dateFormat, long data) {

		// Zero is treated as no timestamp and gives an empty string, so the epoch instant itself
		// can never be formatted here. Negative values still go through the formatter.
		if(data == 0){
			return "";
		}

		// A new formatter is built per call, so the pattern may differ between calls. An invalid
		// pattern throws IllegalArgumentException to the caller, since nothing here catches it.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
		return simpleDateFormat.format(new Date(data));

	}

	// ----------------------------时间格式集合end-----------------------------

	public static int convertToSecond(Long second) {

		// Returns only the seconds-of-minute field (0 to 59) of the instant in the default zone,
		// not a total count. For example, 90000 ms is 1 min 30 s after the epoch and gives 30 in a
		// zone whose offset is a whole number of minutes. A null argument throws on unboxing.
		Date date = new Date();
		date.setTime(second);
		return date.getSeconds();
	}

	/**
	 * 根据字符串和格式获取时间类型 防止parse()时报异常 一般为同一格式
	 *
	 * @param dateStr
	 * @param formatStr
	 * @return
	 */
	public static Date getDateByFormat(String dateStr, String formatStr) {

		// Uses the default locale and time zone. On a ParseException the trace is printed and null
		// is returned, so callers such as getFirstTimeOfDay must cope with null. DateFormat is
		// lenient by default, so out-of-range fields roll over instead of failing.
		DateFormat sdf = new SimpleDateFormat(formatStr);
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Same as getDateByFormat, but text fields are read in the Chinese locale and the text is
	 * taken as wall-clock time at a fixed UTC+8 offset, whatever the device zone. Every exception
	 * is caught and gives null.
	 */
	public static Date getDateByFormat2(String dateStr, String formatStr) {

		DateFormat sdf = new SimpleDateFormat(formatStr, Locale.CHINESE);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return date;
	}

	/**
	 * Shifts date by offset units of calendarField. The Calendar starts at the current time, so if
	 * setTime fails (for example on a null date), the caught exception leaves it there and now is
	 * returned. add() carries into larger fields, and Jan 31 plus one MONTH clamps to the last day
	 * of February.
	 */
	public static Date getDateByOffset(Date date, int calendarField, int offset) {

		Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
		try {
			c.setTime(date);
			c.add(calendarField, offset);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return c.getTime();
	}

	/**
	 * 根据字符串时间得到相应的日期 根据时间相加对应的秒/分钟/小时/天/月/年...得到 相应的日期并按相应的格式返回
	 *
	 * @param dateStr
	 *            原始的时间字符串
	 * @param formatStr
	 *            格式
	 * @param calendarField
	 *            相加对应的Calendar对象的常量字段值
	 * @param offset
	 *            时间偏移量
	 * @return
	 */
	public static String getStringByOffset(String dateStr, String formatStr, int calendarField, int offset) {

		// Parses and formats with the same formatter, so the output has the input's pattern. For
		// example, "2018-12-26" with yyyy-MM-dd, DATE and 7 gives "2019-01-02". Only
		// ParseException is caught, so a bad pattern still throws, while a parse failure returns
		// null.
		String strB = null;
		try {
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
			c.setTime(formatter.parse(dateStr));
			c.add(calendarField, offset);
			strB = formatter.format(c.getTime());
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 根据相应的日期得到相应的日期并按相应的格式返回 根据时间相加对应的秒/分钟/小时/天/月/年...得到 相应的日期并按相应的格式返回
	 *
	 * @param dateStr
	 *            原始的时间对象
	 * @param formatStr
	 *            格式
	 * @param calendarField
	 *            相加对应的Calendar对象的常量字段值
	 * @param offset
	 *            时间偏移量
	 * @return
	 */
	public static String getStringByOffset(Date dateStr, String formatStr, int calendarField, int offset) {

		// Date counterpart of the string overload with no parsing step. Any exception, including
		// one from a null date in setTime, is caught and gives null.
		String strB = null;
		try {
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
			c.setTime(dateStr);
			c.add(calendarField, offset);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 根据字符串得到相应的格式的日期 按默认的格式转换为"MM-dd HH:mm"，解析失败时返回原字符串
	 *
	 * @param dateStr
	 *            日期 "yyyy-MM-dd HH:mm:ss"
	 * @return
	 */
	public static String formatDate(String dateStr) {

		// Reformats a full date-time string to month-day and minutes, dropping seconds. For
		// example, "2018-12-26 16:00:10" becomes "12-26 16:00". Text that does not parse is
		// returned unchanged.
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			Date startDate = formatter.parse(dateStr);
			SimpleDateFormat formatter2 = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
			return formatter2.format(startDate);
		} catch (ParseException e) {
		}
		return dateStr;
	}

	/**
	 * 根据字符串得到相应的格式的日期 按默认的格式转换为"MM-dd"，解析失败时返回原字符串
	 *
	 * @param dateStr
	 *            日期 "yyyy-MM-dd HH:mm:ss"
	 * @return
	 */
	public static String formatDate1(String dateStr) {

		// Same route as formatDate with a month-day output, so "2018-12-26 16:00:10" gives
		// "12-26". Unparseable text comes back as it was.
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			Date startDate = formatter.parse(dateStr);
			SimpleDateFormat formatter2 = new SimpleDateFormat("MM-dd", Locale.getDefault());
			return formatter2.format(startDate);
		} catch (ParseException e) {
		}
		return dateStr;
	}

	/**
	 * 根据字符串得到相应的格式的日期 按默认的格式转换为"yyyy-MM-dd"，解析失败时返回原字符串
	 *
	 * @param dateStr
	 *            日期 "yyyy/MM/dd HH:mm:ss"
	 * @return
	 */
	public static String formatDate2(String dateStr) {

		// The input needs slashes and the time part. "2018/12/26" alone fails to parse and is
		// returned as is, while "2018/12/26 16:00:10" gives "2018-12-26".
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
			Date startDate = formatter.parse(dateStr);
			SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			return formatter2.format(startDate);
		} catch (ParseException e) {
		}
		return dateStr;
	}

	/**
	 * 根据相应的日期按相应的格式返回字符串
	 *
	 * @param dateStr
	 *            日期
	 * @param formatStr
	 *            格式
	 * @return
	 */
	public static String getStringByFormat(Date dateStr, String formatStr) {

		// The formatter is built outside the try, so an invalid pattern throws. Only failures
		// inside format, such as a null date, are caught and turn into null.
		SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
		String strB = null;
		try {
			strB = formatter.format(dateStr);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 根据字符串时间按相应的格式解析后再按该格式返回字符串
	 *
	 * @param dateStr
	 *            原始的时间字符串
	 * @param formatStr
	 *            格式
	 *
	 * @return
	 */
	public static String getStringByFormat(String dateStr, String formatStr) {

		// Round-trips the string through a Date with one pattern. Lenient parsing can still change
		// the text: "2018-13-01" with yyyy-MM-dd comes back as "2019-01-01". Any failure gives
		// null.
		String strB = null;
		try {
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
			c.setTime(formatter.parse(dateStr));
			formatter = new SimpleDateFormat(formatStr);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 根据毫秒值按相应的格式返回字符串
	 *
	 * @param formatStr
	 *            格式
	 * @return
	 */
	public static String getStringByFormat(long dateLongMill, String formatStr) {

		String strB = null;
		try {
			// The long is passed straight to format(Object), which DateFormat accepts as a Number
			// of epoch milliseconds. Errors, including an invalid pattern, give null.
			SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
			strB = formatter.format(dateLongMill);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 得到当前的日期按相应的格式返回
	 *
	 * @return
	 */
	public static String getCurrentDate(String format_str) {

		String strB = null;
		try {
			// Formats the current moment in the default zone, and an invalid pattern yields null.
			// getFirstTimeOfDay and getLastTimeOfDay build their midnight strings from this with
			// the date-only pattern.
			SimpleDateFormat formatter = new SimpleDateFormat(format_str);
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 得到当前的日期按相应的格式返回
	 *
	 * @return
	 */
	public static String getCurrentDay() {

		String strB = null;
		try {
			// Reads the mutable static dateFormat field at call time, so the output follows
			// whatever pattern that field holds. Adding 0 days leaves the current time unchanged.
			SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			c.add(Calendar.DATE, 0);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 得到当前的日期按相应的格式返回
	 *
	 * @return
	 */
	public static String getCurrentDay2() {

		String strB = null;
		try {
			// Same as getCurrentDay, but with the seconds-level pattern held in dateFormatYMDHMS.
			SimpleDateFormat formatter = new SimpleDateFormat(dateFormatYMDHMS);
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			c.add(Calendar.DATE, 0);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 得到若干天后的日期按相应的格式返回
	 *
	 * @return
	 */
	public static String getNextDay(int after) {

		String strB = null;
		try {
			// Adds `after` calendar days to now and keeps the time of day, formatted with
			// dateFormat. Negative values give past days.
			SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			c.add(Calendar.DATE, after);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 得到若干小时后的日期按相应的格式返回
	 *
	 * @return
	 */
	public static String getNextHour(int after) {
	    String strB = null;
		try {
			// HOUR_OF_DAY addition carries across midnight, so 23:30 plus 2 gives 01:30 on the
			// next day's date.
			SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			c.add(Calendar.HOUR_OF_DAY, after);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 得到当前的日期加上偏移量后按相应的格式返回
	 *
	 * @return
	 */
	public static String getCurrentDateByOffset(String format_str, int calendarField, int offset) {

		String strB = null;
		try {
			// General form of getNextDay and getNextHour: any Calendar field and offset applied to
			// the current moment.
			SimpleDateFormat formatter = new SimpleDateFormat(format_str);
			Calendar c = new GregorianCalendar(); // 创建 Calendar 对象
			c.add(calendarField, offset);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 
	 * 获取指定年月的最后一天"yyyy-MM-dd"
	 * 
	 */
	public static String getLastDayOfMonth(int year, int month) {

		// month is 1-based and becomes Calendar's 0-based MONTH. For example, year 2020, month 2
		// gives "2020-02-29", and year 2019, month 2 gives "2019-02-28". The time-of-day fields
		// keep the current time, but they are not in the output.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);// 先置为1号，避免切换月份时溢出到下个月
		cal.set(Calendar.YEAR, year);// 设置年份
		cal.set(Calendar.MONTH, month - 1);// 设置月份

		// 设置日历中月份的最大天数
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String lastDayOfMonth = sdf.format(cal.getTime());
		return lastDayOfMonth;
	}

	/**
	 * 相差天数的计算方法
	 *
	 * @return differdays ：相差天数
	 */
	public static int getOffectDay(long time1, long time2) {

		// Counts calendar days crossed, not 24-hour periods. The result is positive when time1
		// falls on a later day than time2. When the years differ, the length of each year from the
		// earlier one up to the later one is added or subtracted, e.g. day 2 of a year against
		// day 365 of a preceding 365-day year
		// gives 2 - 365 + 365 = 2.
		int differdays = 0;
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(time1);

		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(time2);

		// Both instants are read as local calendar fields in the default zone, so the result
		// depends on the device zone. Within one year the DAY_OF_YEAR difference is exact: Mar 1
		// (60) minus Feb 28 (59) is 1 in a non-leap year. So are 23:50 and 00:10 of the next day,
		// though they are only 20 minutes apart.
		int year1 = c1.get(Calendar.YEAR);
		int year2 = c2.get(Calendar.YEAR);
		int day1 = c1.get(Calendar.DAY_OF_YEAR);
		int day2 = c2.get(Calendar.DAY_OF_YEAR);
		if (year1 - year2 > 0) {
			differdays = day1 - day2;
			for (int y = year2; y < year1; y++) {
				differdays += isLeapYear(y) ? 366 : 365;
			}
		} else if (year1 - year2 < 0) {
			differdays = day1 - day2;
			for (int y = year1; y < year2; y++) {
				differdays -= isLeapYear(y) ? 366 : 365;
			}
		} else {
			differdays = day1 - day2;
		}

		return differdays;
	}

	/**
	 * 相差小时数
	 *
	 * @return differdays ：相差小时数
	 */
	public static int getOffectHour(long time1, long time2) {

		int differdays = 0;
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(time1);

		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(time2);

		// The hour gap is the local hour-field difference plus 24 per calendar day from
		// getOffectDay, so minutes are ignored. For example, 10:59 against 10:00 the same day
		// gives 0, and 01:00 against 23:00 the previous day gives 1 - 23 + 24 = 2.
		int h1 = c1.get(Calendar.HOUR_OF_DAY);
		int h2 = c2.get(Calendar.HOUR_OF_DAY);

		differdays = h1 - h2 + getOffectDay(time1, time2) * 24;
		return differdays;
	}

	/**
	 * 相差分钟数
	 *
	 * @return differdays ：相差分钟数
	 */
	public static int getOffectMinutes(long time1, long time2) {

		int differdays = 0;
		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(time1);

		Calendar c2 = Calendar.getInstance();
		c2.setTimeInMillis(time2);

		// Same layering one level down: the minute-field difference plus 60 per hour from
		// getOffectHour, with seconds ignored. For example, 10:05 against 09:55 the same day gives
		// 5 - 55 + 1 * 60 = 10.
		int m1 = c1.get(Calendar.MINUTE);
		int m2 = c2.get(Calendar.MINUTE);

		differdays = m1 - m2 + getOffectHour(time1, time2) * 60;
		return differdays;
	}

	/**
	 * 得到本星期的第一天(星期一)
	 * @param formatStr
	 *            格式
	 * @return
	 */
	public static String getFirstDayOfWeek(String formatStr) {

		// 2 is Calendar.MONDAY in getDayOfWeek's numbering, so the result is Monday of the current
		// Monday-to-Sunday week.
		return getDayOfWeek(formatStr, 2);
	}

	/**
	 * 得到本星期的最后一天(星期天为本星期的最后一天)
	 * @param formatStr
	 *            格式
	 * @return
	 */
	public static String getLastDayOfWeek(String formatStr) {

		// 1 is Calendar.SUNDAY. getDayOfWeek moves forward to it, so Sunday ends the week here
		// rather than starting it.
		return getDayOfWeek(formatStr, 1);
	}

	/**
	 * 为获得本星期的某天服务 建议用getFirstDayOfWeek和getLastDayOfWeek替代
	 * @param formatStr
	 *            格式
	 * @param dayOfWeek
	 *            dayOfWeek=1为星期天 dayOfWeek=2为本星期的第一天(星期一)
	 * @return (星期天为本星期的最后一天)
	 */
	private static String getDayOfWeek(String formatStr, int dayOfWeek) {

		String strB = null;
		try {
			Calendar c = new GregorianCalendar();
			SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
			int dayOfWeekNum = c.get(Calendar.DAY_OF_WEEK); // 得到是星期的第几天 默认星期天是一个星期的第一天
			if (dayOfWeekNum == dayOfWeek) {
				strB = formatter.format(c.getTime());
			} else {
				// For Monday (2) the shift is 2 minus today's number, less 7 on Sunday (back 6 days),
				// e.g. Thursday (5) moves back
				// 3 days. For Sunday (1) the shift becomes 8 minus today's number and points
				// forward, e.g. Wednesday (4) moves ahead 4 days.
				int disday = dayOfWeek - dayOfWeekNum;
				if (dayOfWeek == 1) {
					disday = 7 - Math.abs(disday);
				} else if (disday > 0) {
					disday -= 7;
				}
				// The calendar keeps the current time of day and only the date moves, so patterns
				// with hours or seconds show the present clock time.
				c.add(Calendar.DATE, disday);
				strB = formatter.format(c.getTime());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 得到本月的第一天
	 * @param formatStr
	 *            格式
	 * @return
	 */
	public static String getFirstDayOfMonth(String formatStr) {

		String strB = null;
		try {
			Calendar c = new GregorianCalendar();
			SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
			// Only the day field changes, so the time of day stays at now.
			c.set(Calendar.DAY_OF_MONTH, 1);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 得到本月的最后一天
	 * @param formatStr
	 *            格式
	 * @return
	 */
	public static String getLastDayOfMonth(String formatStr) {

		String strB = null;
		try {
			Calendar c = new GregorianCalendar();
			SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
			// roll on DATE wraps within the month without touching MONTH. Rolling day 1 back by
			// one therefore lands on the month's last day, such as 31 for January or 28 or 29 for
			// February.
			c.set(Calendar.DATE, 1);
			c.roll(Calendar.DATE, -1);
			strB = formatter.format(c.getTime());
		} catch (Exception e) {

			e.printStackTrace();
		}
		return strB;
	}

	/**
	 * 获取当天的开始时间
	 *
	 * @return
	 */
	public static long getFirstTimeOfDay() {

		long time = -1;
		try {
			// Builds today's midnight text and parses it back, so the result is local midnight in
			// the default zone. A null from getDateByFormat throws inside the try and leaves -1.
			String startTime = getCurrentDate(dateFormatYMD) + " 00:00:00";
			Date startDate = getDateByFormat(startTime, dateFormatYMDHMS);
			time = startDate.getTime();
		} catch (Exception e) {

		}
		return time;
	}

	/**
	 * 获取当天的结束时间
	 *
	 * @return
	 */
	public static long getLastTimeOfDay() {

		long time = -1;
		try {
			// Hour 24 is accepted because SimpleDateFormat is lenient by default and rolls it into
			// 00:00 of the next day. The value is therefore the first millisecond of tomorrow, not
			// the last of today.
			String startTime = getCurrentDate(dateFormatYMD) + " 24:00:00";
			Date startDate = getDateByFormat(startTime, dateFormatYMDHMS);
			time = startDate.getTime();
		} catch (Exception e) {

		}
		return time;
	}

	/**
	 * 判断year是不是闰年
	 *
	 * @param year
	 * @return
	 */
	public static boolean isLeapYear(int year) {

		// Gregorian rule: every fourth year, except century years not divisible by 400. So 1900
		// gives false, 2000 gives true and 2024 gives true.
		return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
	}

	/**
	 * 格式化"yyyy-MM-dd HH:mm"时间 formatHint为空字符串，错误时不显示提示。
	 * formatHint：格林尼治时间使用 "MM-dd HH:mm"等，错误时显示
	 *
	 * @param dateStr
	 * @return
	 */
	public static String formatDateStr2Desc(String dateStr, String formatHint) {

		// Only the leading yyyy-MM-dd HH:mm part has to match, because parse(String) ignores
		// trailing text such as seconds.
		DateFormat dateFormat = new SimpleDateFormat(dateFormatYMDHM);
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		try {
			endDate.setTime(dateFormat.parse(dateStr));

			startDate.setTime(new Date());
			// The arguments are now, then the target, so positive values mean the target lies in
			// the past: dmc 1 is yesterday and -1 is tomorrow.
			int dmc = TimeUtil.getOffectDay(startDate.getTimeInMillis(), endDate.getTimeInMillis());
			if (dmc == 0) {

				// Same-day values step down from hours to minutes, and the hour count comes only
				// from hour fields. Now 11:01 against 10:59 gives one hour ago, while 10:59
				// against 10:01 drops to minutes.
				int hmc = TimeUtil.getOffectHour(startDate.getTimeInMillis(), endDate.getTimeInMillis());
				if (hmc > 0) {
					return hmc + "小时前";
				} else if (hmc < 0) {
					return Math.abs(hmc) + "小时后";
				} else {
					if (hmc == 0) {
						hmc = TimeUtil.getOffectMinutes(startDate.getTimeInMillis(), endDate.getTimeInMillis());
						if (hmc > 0) {
							return hmc + "分钟前";
						} else if (hmc < 0) {
							return Math.abs(hmc) + "分钟后";
						} else {
							return "刚刚";
						}
					}
				}
			} else if (dmc > 0) {
				if (dmc == 1) {
					return "昨天";
				} else if (dmc == 2) {
					return "前天";
				}
			} else if (dmc < 0) {
				if (dmc == -1) {
					return "明天";
				} else if (dmc == -2) {
					return "后天";
				} else {
					// Any future day beyond two returns a day count, so formatHint is reached only
					// for past dates.
					return Math.abs(dmc) + "天后";
				}
			}
			// Past values more than two days back reach this point and the parsed date is
			// formatted with formatHint. A null or empty result falls through to returning
			// dateStr unchanged.
			String formateStr = getStringByFormat(endDate.getTime(), formatHint);
			if (!TextUtils.isEmpty(formateStr)) {
				return formateStr;
			}

		} catch (Exception e) {

		}
		return dateStr;
	}

	/**
	 * 格式化"yyyy-MM-dd HH:mm"时间 ,重载，默认如下：formatHint：格林尼治时间使用 "MM-dd HH:mm"，错误时显示
	 *
	 * @param dateStr
	 * @return
	 */
	public static String formatDateStr2Desc(String dateStr) {

		// Same decision tree as the two-argument overload. The differences are the time suffix on
		// yesterday and the day before, and the fixed month-day-time pattern for older dates.
		DateFormat dateFormat = new SimpleDateFormat(dateFormatYMDHM);
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		try {
			endDate.setTime(dateFormat.parse(dateStr));

			startDate.setTime(new Date());
			int dmc = TimeUtil.getOffectDay(startDate.getTimeInMillis(), endDate.getTimeInMillis());
			if (dmc == 0) {

				int hmc = TimeUtil.getOffectHour(startDate.getTimeInMillis(), endDate.getTimeInMillis());
				if (hmc > 0) {
					return hmc + "小时前";
				} else if (hmc < 0) {
					return Math.abs(hmc) + "小时后";
				} else {
					if (hmc == 0) {
						hmc = TimeUtil.getOffectMinutes(startDate.getTimeInMillis(), endDate.getTimeInMillis());
						if (hmc > 0) {
							return hmc + "分钟前";
						} else if (hmc < 0) {
							return Math.abs(hmc) + "分钟后";
						} else {
							return "刚刚";
						}
					}
				}
			} else if (dmc > 0) {
				if (dmc == 1) {
					// substring(10) keeps what follows the ten-character date part, such as "
					// 16:00" from "2018-12-26 16:00". With shorter lenient-parsed text, the
					// exception is caught and dateStr is returned.
					return "昨天" + dateStr.substring(10);
				} else if (dmc == 2) {
					return "前天" + dateStr.substring(10);
				}
			} else if (dmc < 0) {
				if (dmc == -1) {
					return "明天";
				} else if (dmc == -2) {
					return "后天";
				} else {
					return Math.abs(dmc) + "天后";
				}
			}
			// Values more than two days in the past end here. If this formatting fails, dateStr is
			// returned as it is.
			String formateStr = getStringByFormat(endDate.getTime(), dateFormatMDHM);
			if (!TextUtils.isEmpty(formateStr)) {
				return formateStr;
			}
		} catch (Exception e) {

		}
		return dateStr;
	}

	/**
	 * 根据相应的时间得到对应的相对星期的描述<br>
	 * dateStr:时间字符串<br>
	 * formatStr 时间字符串格式
	 *
	 * @return
	 */
	public static String getWeekNumber(String dateStr, String formatStr) {

		// A parse failure returns a fixed error text rather than null or an empty string.
		Calendar c = new GregorianCalendar();
		DateFormat sdf = new SimpleDateFormat(formatStr);
		try {
			c.setTime(sdf.parse(dateStr));
		} catch (Exception e) {

			return "错误";
		}
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6 with
		// Sunday first. A Wednesday (4) maps to case 3.
		int mWay = c.get(Calendar.DAY_OF_WEEK) - 1;
		String week = "";
		switch (mWay) {
		case 0:
			week = "星期日";
			break;
		case 1:
			week = "星期一";
			break;
		case 2:
			week = "星期二";
			break;
		case 3:
			week = "星期三";
			break;
		case 4:
			week = "星期四";
			break;
		case 5:
			week = "星期五";
			break;
		case 6:
			week = "星期六";
			break;
		}
		return week;
	}

	/**
	 * 将"yyyy-MM-dd HH:mm:ss"格式的字符串转换为日期，失败返回null
	 *
	 * @return
	 */
	private static Date toDate(String datestr) {

		try {
			// Each thread reuses its own formatter, so no SimpleDateFormat is created per call.
			// Unparseable text gives null, which isToday checks for.
			return dateFormater.get().parse(datestr);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * 友好时间格式转换
	 */
	public static String getfriendlyTime(Long currentTime) {

		// A null timestamp gives an empty string. After this, ca holds the current moment and date
		// the input, both read in the default zone.
		if (currentTime == null) {
			return "";
		}
		Date date = new Date();
		date.setTime(currentTime);
		Calendar ca = Calendar.getInstance();
		String todate = dateFormater2.get().format(ca.getTime());
		String dateCur = dateFormater2.get().format(date);
		String fullTime = dateFormater.get().format(date);
		// On the same local day, the label comes from elapsed minutes: 30 minutes gives 30 minutes
		// ago and 130 minutes gives 130 / 60 = 2 hours ago. A later time on the same day makes x
		// negative and ends as the just-now text.
		if (todate.equals(dateCur)) {
			String d;
			long x = ((ca.getTimeInMillis() - date.getTime()) / (60 * 1000));
			if (x < 60) {
				if ((ca.getTimeInMillis() - date.getTime()) / (60 * 1000) < 1)
					d = "刚刚";
				else
					d = Math.max((ca.getTimeInMillis() - date.getTime()) / (60 * 1000), 1) + "分钟前";
			} else {
				d = (int) x / 60 + "小时前";
			}
			return d;
		}
		// These day numbers are epoch milliseconds divided by one day, so they count UTC days.
		// v itself is the local calendar day difference.
		long seconds = date.getTime() / (86400 * 1000);
		long nowSeconds = ca.getTimeInMillis() / (86400 * 1000);

		// The arguments are now, then the input, so v is positive for past days. A v of 1 or 2
		// appends hour and minute without zero padding, giving 9:5 for 09:05. Past days beyond two
		// use the full seconds-level text, and future days return an empty string.
		int v = getOffectDay(ca.getTimeInMillis(), date.getTime());
		String y = "";
		if (v == 0) {
			long x = ((ca.getTimeInMillis() - date.getTime()) / (60 * 1000));
			if (x < 60) {
				if ((ca.getTimeInMillis() - date.getTime()) / (60 * 1000) < 1)
					y = "刚刚";
				else
					y = Math.max((ca.getTimeInMillis() - date.getTime()) / (60 * 1000), 1) + "分钟前";

			} else {
				y = (int) x / 60 + "小时前";
			}
		} else if (v == 1) {
			y = "昨天 " + date.getHours() + ":" + date.getMinutes();
		} else if (v == 2) {
			y = "前天 " + date.getHours() + ":" + date.getMinutes();
		} else if (v > 2) {
			y = fullTime;
		}
		return y;
	}

	/**
	 * 计算时间戳与当前相差几个小时
	 *
	 * @param tsstring
	 * @return
	 */
	public static int getExpiredHour(String tsstring) {

		// Returns whole hours until the given time, truncated, so 90 minutes ahead gives 1 and 30
		// minutes ahead gives 0. Times now or in the past, and unparseable text, give -1.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		int ret = -1;
		try {
			Date date = format.parse(tsstring);
			Date date2 = new Date();
			long dateCha = date.getTime() - date2.getTime();
			if (dateCha > 0) {
				ret = (int) (dateCha / (1000 * 60 * 60));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 计算时间戳与当前相差几个小时
	 *
	 * @param tsstring
	 * @return
	 */
	public static int getExpiredHour2(String tsstring) {

		// Counts whole hours elapsed since the given time instead, so 150 minutes ago gives 2.
		// Future times and parse failures give -1, and the parsed date, its millis and the result
		// are written to the error log.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		int ret = -1;
		try {
			Date date = format.parse(tsstring);
			Date date2 = new Date(System.currentTimeMillis());
			Log.e("JPush", "date=" + date);
			long expiredSecond = date2.getTime() - date.getTime();
			Log.e("JPush", "date.getTime()=" + date.getTime());

			if (expiredSecond > 0) {
				ret = (int) (expiredSecond / (1000 * 60 * 60));
				Math.floor(expiredSecond / (1000 * 60 * 60));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Log.e("JPush", "ret=" + ret);
		return ret;
	}

	/**
	 * True only when the text parses with the full yyyy-MM-dd HH:mm:ss pattern and its local date
	 * equals today's. Unparseable text gives false.
	 */
	public static boolean isToday(String tsstring) {

		Date date = toDate(tsstring);
		Date date2 = new Date();

		if (date != null && dateFormater2.get().format(date2).equals(dateFormater2.get().format(date))) {
			return true;
		}
		return false;
	}

	/**
	 * Compares the local yyyy-MM-dd strings of the timestamp and now, so the test is by calendar
	 * day in the default zone, not by a 24-hour window.
	 */
	public static boolean isToday(long tsLong) {

		Date date = new Date(tsLong);
		Date date2 = new Date();
		if (dateFormater2.get().format(date2).equals(dateFormater2.get().format(date))) {
			return true;
		}
		return false;
	}

	/**
	 *
	 * 根据生日Date显示年龄，
	 */
	public static int getAgeByBirthday(Date birthday) {

		Calendar cal = Calendar.getInstance();

		// Throws for a birthday later than the current moment, while a birthday earlier today
		// passes.
		if (cal.getTime().before(birthday)) { // 出生日期晚于当前时间，无法计算
			throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
		}

		int yearNow = cal.get(Calendar.YEAR); // 当前年份
		int monthNow = cal.get(Calendar.MONTH) + 1; // 当前月份
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期
		cal.setTime(birthday);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
		int age = yearNow - yearBirth; // 计算整岁数
		// Age is the year difference, less one when this year's birthday has not come yet. Born
		// 2000-06-15, the date 2018-06-14 gives 18 - 1 = 17 and 2018-06-15 gives 18.
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				// monthNow==monthBirth
				if (dayOfMonthNow < dayOfMonthBirth) {
					age--; // 当前日期在生日之前，年龄减一
				}
			} else {
				// monthNow<monthBirth
				age--;// 当前月份在生日之前，年龄减一
			}
		}
		return age;
	}

	/**
	 * 将时间转换为 X天、X小时、X分钟、X秒
	 *
	 * @return
	 */
	public static String getFriendTimeOffer(long time) {

		// Picks the largest unit with a non-zero whole count and truncates: 90,000,000 ms is 1 day
		// and 5,400,000 ms is 1 hour. Anything under one second, including zero or negative input,
		// still returns the one-second text.
		int durationInSecond = (int) (time / (1000 * 60 * 60 * 24));
		if (durationInSecond > 0) {
			return durationInSecond + "天";
		}
		durationInSecond = (int) (time / (1000 * 60 * 60));
		if (durationInSecond > 0) {
			return durationInSecond + "小时";
		}
		durationInSecond = (int) (time / (1000 * 60));
		if (durationInSecond > 0) {
			return durationInSecond + "分钟";
		}
		durationInSecond = (int) time / (1000);
		if (durationInSecond > 0) {
			return durationInSecond + "秒";
		}

		return "1秒";
	}

	/**
	 * 友好的时间显示，mm:ss的格式
	 *
	 * @param seconds
	 * @return
	 */
	public static String getFriendlyDuration(long seconds) {

		String time = "";
		// Minutes are not capped at 59, and values under 10 get a leading zero, so 3725 seconds
		// gives "62:05".
		time += ((seconds / 60) >= 10 ? (seconds / 60) : ("0" + (seconds / 60))) + ":";
		seconds = seconds % 60;
		time += (seconds / 1 >= 10 ? (seconds / 1) : ("0" + (seconds / 1))) + "";
		time += ((seconds % 1 > 0 && seconds % 1 < 10) ? (seconds % 1) + "" : "");
		return time;
	}

	/**
	 * 友好的时间显示，mm'ss''的格式
	 *
	 * @param seconds
	 * @return
	 */
	public static String getFriendlyDuration2(long seconds) {

		String time = "";
		// Minutes appear with a single quote only when non-zero, while seconds always show as two
		// digits with two quotes. So 65 gives 1'05'' and 5 gives 05''.
		time += ((seconds / 60) > 0 ? (seconds / 60) + "'" : "");
		seconds = seconds % 60;
		time += (seconds / 1 >= 10 ? (seconds / 1) : ("0" + (seconds / 1))) + "''";
		time += ((seconds % 1 > 0 && seconds % 1 < 10) ? (seconds % 1) + "" : "");
		return time;
	}

	/**
	 * 
	 * 时间显示，-HH:mm:ss的格式
	 * 
	 * @param seconds
	 *            毫秒数
	 * @return
	 */
	public static String getFriendlyMusicDuration(long seconds) {

		// The input is milliseconds, truncated to whole seconds, then split into zero-padded
		// hours, minutes and seconds after a leading minus sign. For example, 3,725,000 ms gives
		// "-01:02:05".
		seconds = (int) (seconds / 1000);
		String time = "-";
		time += ((seconds / 3600) >= 10 ? (seconds / 3600) : ("0" + (seconds / 3600))) + ":";
		seconds = seconds % 3600;
		time += ((seconds / 60) >= 10 ? (seconds / 60) : ("0" + (seconds / 60))) + ":";
		seconds = seconds % 60;
		time += (seconds / 1 >= 10 ? (seconds / 1) : ("0" + (seconds / 1))) + "";
		time += ((seconds % 1 > 0 && seconds % 1 < 10) ? (seconds % 1) + "" : "");
		return time;
	}

	/**
	 * 
	 * 获取聊天框显示时间
	 * 
	 * @param time
	 * @return
	 */
	public static String getChatTimeForShow(long time) {

		// Today's messages show only hour and minute; other days add month and day, both using the
		// Chinese unit patterns.
		if (isToday(time)) {
			return getStringByFormat(time, dateFormatHMofChinese);
		} else {
			return getStringByFormat(time, dateFormatMDHMofChinese);
		}
	}

	/**
	 * 
	 * 依据format将date_str的时间转换为毫秒值
	 * 
	 */
	public static long getDatelongMills(String pattern, String date_str) {

		// Uses the default locale and zone, and the pattern must match the text from its start.
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			date = df.parse(date_str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A string that does not match the pattern counts as 0 (the epoch).
		return date == null ? 0 : date.getTime();
	}

	/** 比较两个时间的大小,时间格式为2011-04-15 20:51 */
	public static int compare_date(String DATE1, String DATE2) {

		// Returns 1 only when DATE1 is strictly later. Equal times also give -1, and 0 appears
		// only when parsing fails.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			if (dt1.getTime() - dt2.getTime() > 0) {
				return 1;
			} else {
				return -1;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}

	/**
	 * 02:10 -> 130 即将分钟和秒数和到秒数
	 * 
	 * return
	 */
	public static int getSeconds(String minute_seconds) {

		int seconds = 0;
		try {
			// Expects minutes and seconds split by a colon, so "02:10" gives 2 * 60 + 10 = 130 and
			// extra parts are ignored. A missing colon, non-numeric parts or null end in the catch
			// and return 0.
			String[] str = minute_seconds.split(":");
			String first = str[0];
			String second = str[1];
			seconds = Integer.valueOf(first) * 60 + Integer.valueOf(second);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return seconds;
	}

	/**
	 * 
	 * 格式化时间类型为00:10这种
	 * 
	 */
	public static String formatTime(long timeMillis) {

		// Delegates to the pattern version. This treats the value as a duration, so no time zone
		// is involved.
		return formatTime("mm:ss", timeMillis);
	}

	/**
	 * 
	 * 依照format格式和时间戳，格式化时间字符串
	 * 
	 */
	public static String formatTime(String format, long timeMillis) {

		String mm = "mm";
		String ss = "ss";
		// Minutes are a total and not capped at 59, so 3,725,000 ms gives 62 and 5. The mm and ss
		// tokens are plain text replacements, not SimpleDateFormat letters, so the rest of format
		// stays as written.
		int minutes = (int) (timeMillis / (60 * 1000));
		int seconds = (int) (timeMillis / 1000 % 60);

		String minutesStr = String.format(Locale.getDefault(), "%02d", minutes);
		String secondsStr = String.format(Locale.getDefault(), "%02d", seconds);

		String formatTimeStr = format.replace(mm, minutesStr).replace(ss, secondsStr);
		return formatTimeStr;
	}

	public static String getTimeString(Long date) {

		String[] wd = new String[] { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

		try {
			// Labels come from calendar fields in the default zone. The same day shows the time,
			// one day back adds yesterday, two to six days back in the same month shows the
			// weekday, and anything else shows a date.
			Calendar currentCalendar = Calendar.getInstance();

			Calendar lastCalendar = Calendar.getInstance();

			lastCalendar.setTimeInMillis(date);
			String time;
			if (currentCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)) {
				if (currentCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH)) {

					// The day-of-month difference is used only when year and month match. A date a
					// few days back in the previous month gets the month-day text instead of a
					// weekday, and negative differences for later dates fall to default.
					switch (currentCalendar.get(Calendar.DAY_OF_MONTH) - lastCalendar.get(Calendar.DAY_OF_MONTH)) {
					case 0: // 今天
						time = getTime(date, "HH:mm");
						break;
					case 1: // 昨天
						time = "昨天" + " " + getTime(date, "HH:mm");
						break;
					case 2:
					case 3:
					case 4:
					case 5:
					case 6: // 本周
						// DAY_OF_WEEK minus 1 indexes wd with Sunday at 0, so Friday (6) gives
						// index 5.
						int dayOfWeek = lastCalendar.get(Calendar.DAY_OF_WEEK) - 1;
						time = wd[dayOfWeek] + " " + getTime(date, "HH:mm");
						break;
					default:
						time = getTime(date, "M月d日");
						break;
					}

				} else {
					time = getTime(date, "M月d日");
				}
			} else {
				time = getTime(date, "yyyy年M月d日");
			}

			return time;
		} catch (Exception e) {
			Log.e("getTimeString", e.getMessage());
			return "";
		}
	}

	/**
	 * 将毫秒转换为指定pattern的格式返回
	 * 
	 * @param date
	 *            毫秒数
	 * @param pattern
	 * @return
	 */
	public static String getTime(long date, String pattern) {

		return dateFormat(new Date(date), pattern);
	}

	/**
	 * 返回pattern格式的时间字符串。
	 * 
	 * @param date
	 *            时间
	 * @param pattern
	 *            时间格式
	 * @return
	 */
	public static String dateFormat(Date date, String pattern) {

		// Builds a new formatter on every call with the default locale, so text fields such as
		// weekday names follow the device language.
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 
	 * 获取起止日期之间指定星期的所有日期(dayOfWeek: 0为星期日, 1为星期一...)
	 * 
	 * @return
	 */
	public static List<Date> getWeekInTimes(String beginDateStr, String endDateStr, int dayOfWeek) {

		List<Date> reList = new ArrayList<>();
		// Both dates must be ISO yyyy-MM-dd text, otherwise LocalDate.parse throws
		// DateTimeParseException, which is not caught here.
		LocalDate begindDate = LocalDate.parse(beginDateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
		LocalDate endDate = LocalDate.parse(endDateStr, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
		long daysNum = ChronoUnit.DAYS.between(begindDate, endDate);
		Calendar calendar = GregorianCalendar.from(begindDate.atStartOfDay(ZoneId.systemDefault()));
		// The calendar advances before each check, so the begin date is never tested but the end
		// date is. 2018-12-24 to 2018-12-31 with dayOfWeek 1 returns only Dec 31, a Monday. An end
		// before the begin gives an empty list.
		for (int i = 0; i < daysNum; i++) {
			calendar.add(Calendar.DATE, 1);
			// 判断是否为指定的星期
			if (calendar.get(Calendar.DAY_OF_WEEK) - 1 == dayOfWeek) {
				// Each match is turned back into a Date at local midnight of that day.
				reList.add(Date
						.from(LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).toLocalDate()
								.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
			}
		}
		return reList;
	}

	/**
	 * 根据毫秒数转化时长
	 */
	public static String formatDurationTime(long durationTime) {

		// Minutes are the total count and seconds the remainder after whole minutes, so 3,725,000
		// ms gives "62:05".
		return String.format(Locale.getDefault(), "%02d:%02d",
				TimeUnit.MILLISECONDS.toMinutes(durationTime),
				TimeUnit.MILLISECONDS.toSeconds(durationTime)
						- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationTime)));
	}

	/**
	 * 根据月份和日期获取星座
	 */
	public static String getStarSeat(int month, int date) {
		// Each branch tests one sign's span across two months by month and day. Feb 19 to Mar 20,
		// and any pair outside every span such as month 13, reach the final else.
		String sign_name;

		if (month == 3 && date >= 21 || month == 4 && date <= 19) {
			sign_name = "白羊座";
		} else if (month == 4 && date >= 20 || month == 5 && date <= 20) {
			sign_name = "金牛座";
		} else if (month == 5 && date >= 21 || month == 6 && date <= 21) {
			sign_name = "双子座";
		} else if (month == 6 && date >= 22 || month == 7 && date <= 22) {
			sign_name = "巨蟹座";
		} else if (month == 7 && date >= 23 || month == 8 && date <= 22) {
			sign_name = "狮子座";
		} else if (month == 8 && date >= 23 || month == 9 && date <= 22) {
			sign_name = "处女座";
		} else if (month == 9 && date >= 23 || month == 10 && date <= 23) {
			sign_name = "天秤座";
		} else if (month == 10 && date >= 24 || month == 11 && date <= 22) {
			sign_name = "天蝎座";
		} else if (month == 11 && date >= 23 || month == 12 && date <= 21) {
			sign_name = "射手座";
		} else if (month == 12 && date >= 22 || month == 1 && date <= 19) {
			sign_name = "摩羯座";
		} else if (month == 1 && date >= 20 || month == 2 && date <= 18) {
			sign_name = "水瓶座";
		} else {
			sign_name = "双鱼座";
		}
		return sign_name;
	}
}
