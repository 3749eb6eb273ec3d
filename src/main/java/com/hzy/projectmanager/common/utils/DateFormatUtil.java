/*
 * Shortens date-time strings by prefix: the first 10 characters give the date, and the first 16
 * give the date with hours and minutes.
 */
package com.hzy.projectmanager.common.utils;

import android.text.TextUtils;

public class DateFormatUtil {
    /**
     * 格式化这个时间
     * @param date 2020-08-06 14:50:59
     * @return 2020-08-06
     */
    public static String formatDate(String date){
        if(TextUtils.isEmpty(date))
            return "";

        // Shorter strings are returned unchanged, e.g. "2020-08" stays "2020-08".
        if(date.length()<10)
            return date;

        return date.substring(0,10);
    }

    /**
     * 格式化这个时间
     * @param date 2020-08-06 14:50:59
     * @return 2020-08-06 14:50
     */
    public static String formatDateSeconds(String date){
        if(TextUtils.isEmpty(date))
            return "";

        // A date-only value such as "2020-08-06" is shorter than 16 characters, so it is returned
        // as is.
        if(date.length()<16)
            return date;

        return date.substring(0,16);
    }
}
