/*
 * Formats the current time in a few fixed patterns and re-formats server time strings; each method
 * builds its own SimpleDateFormat on every call.
 */
package com.hzy.modulebase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getTodyYMDString() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 当前时间，yyyyMMddHHmmss
     */
    public static String getTodyYMDHMSString() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * 当前时间，HH:mm
     */
    public static String getTodyHM() {
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    /**
     * yyyy-MM-dd HH:mm:ss 格式的时间转成指定格式的日期，无法解析时原样返回
     */
    public static String timeStr2DateStr(String time, String pattern) {
        try {
            // parse reads from the start of the text and may ignore trailing characters; e.g. the
            // pattern HH:mm keeps only the hour and minute of the input.
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
