/*
 * Formats a millisecond count through the pattern "mm:ss", so only minutes and seconds appear and
 * whole hours are dropped.
 */
package com.hzy.videoeditor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String covertToDate(long time){
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        String formattedDate = sdf.format(date);
        return formattedDate;

    }
}
