/*
 * Formats and parses times with caller-supplied DateFormat objects or the shared ones in
 * Constants.Date, and builds readable spans. A parse failure becomes -1, and getFitTimeSpanByNow
 * treats that value as unparsable. The month-end helpers parse yyyy-MM-dd text into a Calendar.
 * convertSecondsToHMS is plain arithmetic with no time zone involved.
 */
package com.hzy.modulebase.utils;

import com.hzy.modulebase.common.Constants;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换工具，未指定格式时为 yyyy-MM-dd HH:mm:ss
 */
public class TimeUtils {

    /**
     * UNITS and UNIT_MILLIS are parallel arrays ordered from the largest unit to the smallest, so
     * index i in one must match index i in the other.
     */
    private static final String[] UNITS = {"天", "小时", "分钟", "秒", "毫秒"};
    private static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L, 1L};

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String millis2String(long millis) {
        return millis2String(millis, Constants.Date.DEFAULT_FORMAT_ALL);
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 解析失败返回 -1
     */
    public static long string2Millis(String time) {
        return string2Millis(time, Constants.Date.DEFAULT_FORMAT_ALL);
    }

    public static long string2Millis(String time, DateFormat format) {
        try {
            // Only ParseException is caught; other exceptions thrown by parse reach the caller.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        return millis2String(System.currentTimeMillis(), Constants.Date.DEFAULT_FORMAT_ALL);
    }

    public static String getNowString(DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }

    /**
     * yyyy-MM-dd 格式
     */
    public static DateFormat getDefaultDateFormat() {
        return Constants.Date.DEFAULT_FORMAT;
    }

    /**
     * 给定日期（yyyy-MM-dd）所在月的最后一天
     */
    public static Date getLastMonthDayDateByToday(String date) throws ParseException {
        // Calendar.getInstance uses the default time zone and locale. The parsed day is then
        // replaced by the month's actual maximum, so February gives 29 in a leap year and 28
        // otherwise.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDefaultDateFormat().parse(date));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * 给定日期（yyyy-MM-dd）所在月的最后一天，yyyy-MM-dd 格式
     */
    public static String getLastMonthDayByToday(String date) throws ParseException {
        return getDefaultDateFormat().format(getLastMonthDayDateByToday(date));
    }

    /**
     * 秒数转成 HH:mm:ss
     */
    public static String convertSecondsToHMS(long seconds) {
        // Example: 3725 seconds gives 3725/3600 = 1, then 125/60 = 2, then 3725 % 60 = 5, so the
        // result is "01:02:05". Hours are not capped at 24, so 90000 seconds gives "25:00:00".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * 给定时间与当前时间的间隔，precision为显示的单位个数（天、小时、分钟、秒、毫秒），如"3天5小时"；时间无法解析时返回 null
     */
    public static String getFitTimeSpanByNow(String time, DateFormat format, int precision) {
        long millis = string2Millis(time, format);
        if (millis == -1) {
            return null;
        }
        // abs makes a past time and a future time at the same distance produce the same text.
        long span = Math.abs(System.currentTimeMillis() - millis);
        if (precision <= 0) {
            return null;
        }
        // A precision above 5 is clamped to the five available units.
        precision = Math.min(precision, UNITS.length);
        if (span == 0) {
            // With a zero span, the smallest unit in range labels the zero; for example, precision
            // 2 gives "0小时".
            return 0 + UNITS[precision - 1];
        }
        StringBuilder sb = new StringBuilder();
        // precision counts unit slots from days downward, not printed parts, and units larger than
        // the remaining span are skipped, not printed as zero. A span of 90061000 ms with
        // precision 2 gives "1天1小时". A span of 5000 ms with precision 3 gives an empty string,
        // because only days, hours and minutes are checked.
        for (int i = 0; i < precision; i++) {
            if (span >= UNIT_MILLIS[i]) {
                long mode = span / UNIT_MILLIS[i];
                span -= mode * UNIT_MILLIS[i];
                sb.append(mode).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
