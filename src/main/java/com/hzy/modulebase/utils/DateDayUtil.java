/*
 * Turns a timestamp into a relative label by measuring its distance from now and picking a unit
 * bucket. formatDay buckets up to years, while formatDate switches to an absolute date after three
 * days. The private to* helpers chain integer divisions, so every count is truncated.
 */
package com.hzy.modulebase.utils;

import com.hzy.modulebase.common.Constants;

import java.text.ParseException;
import java.util.Date;

public class DateDayUtil {

    private static final String ONE_MONTH_AGO = "个月前";
    private static final String ONE_HOUR_AGO_M = "小时前";
    private static final String ONE_MINUTE_AGO_M = "分钟前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_YEAR_AGO = "年前";
    private static final String ONE_MINUTE_AGO = "1分钟前";

    /**
     * Unit lengths in milliseconds; ONE_WEEK only builds the 48-week boundary.
     */
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_WEEK = 604800000L;


    public static String formatDay(String time){
        try{
        // Parses with the shared all-fields format; unparsable input, or a null parse result, is
        // returned unchanged.
        Date date = Constants.Date.DEFAULT_FORMAT_ALL.parse(time);
        if(date == null)
            return time;
        return formatDay(date);
        }catch (ParseException e){
            e.printStackTrace();
            return time;
        }
    }

    public static String formatDay(Date date){
        // A date in the future gives a negative delta, which lands in the first bucket.
        long delta = System.currentTimeMillis() - date.getTime();
        if (delta < 1L * ONE_MINUTE) {
            return ONE_MINUTE_AGO;
        }
        if (delta < 45L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return minutes <= 0 ? ONE_MINUTE_AGO : minutes + ONE_MINUTE_AGO_M;
        }
        if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            return hours <= 0 ? "1" + ONE_HOUR_AGO_M : hours + ONE_HOUR_AGO_M;
        }
        if (delta < 30L * ONE_DAY) {
            long days = toDays(delta);
            return days <= 0 ? "1" + ONE_DAY_AGO : days + ONE_DAY_AGO;
        }
        // Months are days over 30 and years are months over 12, so the year bucket, which starts
        // at 336 days, can show 1: 340 days gives 11 months, then 0 years, shown as 1.
        if (delta < 12L * 4L * ONE_WEEK) {
            long months = toMonths(delta);
            return months <= 0 ? "1" + ONE_MONTH_AGO : months + ONE_MONTH_AGO;
        } else {
            long years = toYears(delta);
            return years <= 0 ? "1" + ONE_YEAR_AGO : years + ONE_YEAR_AGO;
        }
    }
    /**
     * Same buckets as formatDay up to one day; then whole days below three, and older dates are
     * printed with the task date format.
     */
    public static String formatDate(Date date) {
        long delta = System.currentTimeMillis() - date.getTime();
        if (delta < 1L * ONE_MINUTE) {
            return ONE_MINUTE_AGO;
        }
        if (delta < 45L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return minutes <= 0 ? ONE_MINUTE_AGO : minutes + ONE_MINUTE_AGO_M;
        }
        if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            return hours <= 0 ? "1" + ONE_HOUR_AGO_M : hours + ONE_HOUR_AGO_M;
        }
        if (delta < 3L * ONE_DAY) {
            long days = toDays(delta);
            return days <= 0 ? "1" + ONE_DAY_AGO : days + ONE_DAY_AGO;
        } else {
            return TimeUtils.date2String(date, Constants.Date.TASK_FORMAT);
        }
    }

    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;

    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }
}
