/*
 * Static date helpers for attendance. One tests whether a date's weekday is in a comma-separated
 * work-week list, two format the current date or date-time as text, and one gives the whole-hour
 * gap between two date-time strings. They share no state, and each builds its own Calendar or
 * SimpleDateFormat per call.
 */
package com.hzy.projectmanager.function.checking.unitl;

import android.text.TextUtils;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.ListUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CheckIsInWorkWeekUnitl {

    /**
     * @function 判断日期是星期几
     * @param: chooseDate:需要判断的日期，班组周期
     * @return：“1”.在 “2”.不在
     **/
    public static String checkIsInWorkWeek(String chooseDate,String workWeek) {
        // Starts as "2" (not in the work week) and becomes "1" only on an exact match in the loop
        // below.
        String State = "2";
        //当前时间的星期示意数字
        Calendar calendar=Calendar.getInstance();
        // If chooseDate is empty or fails to parse, the calendar keeps the current moment, so
        // today's weekday is the one tested.
        try {
            if(!TextUtils.isEmpty(chooseDate)){
                Date date=Constants.Date.DEFAULT_FORMAT.parse(chooseDate);
                if(date != null){
                    calendar.setTime(date);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4, which maps
        // to "Wed".
        int week=calendar.get(Calendar.DAY_OF_WEEK);
        String dayOfWeek = "";
        if (week == 1) {
            dayOfWeek = "Sun";
        } else if (week == 2) {
            dayOfWeek = "Mon";
        } else if (week == 3) {
            dayOfWeek = "Tue";
        } else if (week == 4) {
            dayOfWeek = "Wed";
        } else if (week == 5) {
            dayOfWeek = "Thu";
        } else if (week == 6) {
            dayOfWeek = "Fri";
        } else if (week == 7) {
            dayOfWeek = "Sat";
        }
        List<String> workweek = new ArrayList<>();
        if(!TextUtils.isEmpty(workWeek)){
            // Entries are compared exactly, so the list must use these three-letter names with no
            // spaces. With a Wednesday, "Mon,Tue,Wed" returns "1", but "Mon, Wed" splits into "
            // Wed", which does not match.
            workweek = Arrays.asList(workWeek.split(","));
        }
        for (int i = 0; !ListUtil.isEmpty(workweek) && i < workweek.size(); i++) {
            if (dayOfWeek.equals(workweek.get(i))) {
                State = "1";
            }
        }
        return State;
    }


    /**
     * @function 获取当天日期
     **/
    public static String InitNewDate(){
        Calendar cal = Calendar.getInstance();

        // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so single-digit
        // months and days appear as one digit.
        String newDate = cal.get(Calendar.YEAR)+"-"+ (cal.get(Calendar.MONTH)+1)+"-"+
                cal.get(Calendar.DATE);
        return newDate;
    }

    /**
     * @function 获取当前时间
     **/
    public static String InitNewTime(){
        Calendar cal = Calendar.getInstance();

        // Same unpadded layout as InitNewDate plus a 24-hour clock, so minutes and seconds under
        // ten also lose their leading zero.
        String newTime = cal.get(Calendar.YEAR)+"-"+ (cal.get(Calendar.MONTH)+1)+"-"+
                cal.get(Calendar.DATE) + " " + cal.get(Calendar.HOUR_OF_DAY) + ":" +
                cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);
        return newTime;
    }


    /**
     * @function 计算两个时间之差，返回间隔时间（小时）
     **/
    public static Long dateDiff(String startTime, String endTime) {
        // Both inputs must match yyyy-MM-dd HH:mm:ss; if either fails to parse, the method returns
        // 0.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long totalHours = 0;
        try {
            java.util.Date begin = df.parse(startTime);
            java.util.Date end = df.parse(endTime);
            long between = (end.getTime() - begin.getTime());// 得到两者的毫秒数

            long day = between / (24 * 60 * 60 * 1000);
            long hour = (between / (60 * 60 * 1000) - day * 24);
            long min = ((between / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (between / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // day*24 + hour equals the gap in whole hours, truncated toward zero. For example, a
            // gap of 1 day 3 h 40 min gives day 1 and hour 3, for a total of 27.
            totalHours = hour + day * 24;
        } catch (ParseException e) {
            e.printStackTrace();
            return totalHours;
        }
        return totalHours;
    }

}
