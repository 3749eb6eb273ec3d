/*
 * Formats a message time for the conversation list by comparing the calendar fields of the current
 * moment with those of the message, then picking one of four patterns.
 */
package com.hyphenate.easeui.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 会话列表时间显示
 */
public class ChatDateUtils {

    /**
     * 今天显示时分，昨天显示"昨天 时分"，今年显示月日时分，更早显示年月日
     */
    public static String getTimestampString(Date messageDate) {
        Calendar now = Calendar.getInstance();
        Calendar msg = Calendar.getInstance();
        msg.setTime(messageDate);
        String pattern;
        if (now.get(Calendar.YEAR) == msg.get(Calendar.YEAR)) {
            // The day-of-year difference is taken only within the same year; for example, now Mar
            // 5 (day 64) and message Mar 4 (day 63) give 1, which selects "yesterday".
            int days = now.get(Calendar.DAY_OF_YEAR) - msg.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                pattern = "HH:mm";
            } else if (days == 1) {
                pattern = "昨天 HH:mm";
            } else {
                // Also reached for messages later in the year than now, because the difference is
                // then negative.
                pattern = "M月d日 HH:mm";
            }
        } else {
            // A message dated Dec 31 of last year, viewed on Jan 1, lands here with the full date
            // rather than "yesterday".
            pattern = "yyyy年M月d日";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(messageDate);
    }
}
