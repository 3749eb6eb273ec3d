/*
 * Cuts date-time strings down to a fixed-length prefix: 10 characters for the date alone, or 16
 * for the date plus hours and minutes. Null or empty input gives "".
 */
package com.hzy.projectmanager.function.machinery.util;

import android.text.TextUtils;

public class DateFormatUtil {

    /**
     * 转换为只包含yyyy-mm-dd的时间字符串
     */
    public static String formatDate(String formatDate) {
        if (TextUtils.isEmpty(formatDate)) {
            return "";
        }
        // A string already shorter than the cut, such as a bare date, comes back unchanged instead
        // of failing in substring.
        if (formatDate.length() < 10) {
            return formatDate;
        } else {
            return formatDate.substring(0, 10);
        }
    }

    /**
     * 转换为只包含yyyy-mm-dd 时:分的时间字符串
     */
    public static String formatDateSeconds(String formatDate) {
        if (TextUtils.isEmpty(formatDate)) {
            return "";
        }
        if (formatDate.length() < 16) {
            return formatDate;
        } else {
            return formatDate.substring(0, 16);
        }
    }
}
