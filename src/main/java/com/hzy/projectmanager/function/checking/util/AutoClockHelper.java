/*
 * Decides whether an automatic clock-in or clock-out should fire now, from two preference switches
 * and the team schedule. checkCanAutoClock takes the team info, checks today against the team's
 * work week through CheckIsInWorkWeekUnitl, then compares the current time with the first shift's
 * check-in time and the last shift's check-out time. It refuses when that punch is already
 * recorded. getDateLong turns the built "today + time" strings into epoch milliseconds.
 */
package com.hzy.projectmanager.function.checking.util;

import com.google.gson.Gson;
import com.hzy.modulebase.bean.checking.AttendanceTeamTimeBean;
import com.hzy.modulebase.bean.checking.CheckAttendanceBean;
import com.hzy.modulebase.bean.checking.CheckPeopleDetailBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.function.checking.unitl.CheckIsInWorkWeekUnitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AutoClockHelper {

    /**
     * 45 minutes in milliseconds: how early before the first check-in time automatic clock-in may
     * start.
     */
    private static final long ENTER_BEFORE_TIME = 45 * 60 * 1000; // 提前45分钟可入
    /**
     * 15 minutes in milliseconds: how early before the last check-out time automatic clock-out may
     * start.
     */
    private static final long LEAVE_START_TIME = 15 * 60 * 1000; // 提前15分钟可出


    // 偏好设置
    public static boolean autoClockIn() {
        // 自动签到的开关
        return SPUtils.getInstance().getBoolean("clock_auto_in", true);
    }

    public static boolean autoClockOut() {
        // 自动签退的开关
        return SPUtils.getInstance().getBoolean("clock_auto_out", true);
    }

    /**
     * True when at least one switch is on; both default to on when never set.
     */
    public static boolean checkNeedAutoClock() {
        return autoClockIn() || autoClockOut();
    }


    // 判断是否可以自动签到/签退
    public static boolean checkCanAutoClock() {
        CheckAttendanceBean bzInfo = getBzInfo();
        // Without team info there is no schedule to test against.
        if (bzInfo == null) {
            return false;
        }
        String content = bzInfo.getContent();
        // The bean's content holds the schedule as JSON, which is parsed here into the detail
        // bean.
        CheckPeopleDetailBean bean = new Gson().fromJson(content, CheckPeopleDetailBean.class);
        String isWorkDay = CheckIsInWorkWeekUnitl.checkIsInWorkWeek(TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT), bean.getAttendanceTeam().getWeek());
        // 1是工作日，2是非工作日
        if ("1".equals(isWorkDay)) {
            List<AttendanceTeamTimeBean> attendanceTeamTime = bean.getAttendanceTeamTime();
            if (attendanceTeamTime == null || attendanceTeamTime.size() == 0) {
                // 没班次信息
                return false;
            }
            String todayDate = TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT);
            String firstCheckInTime = attendanceTeamTime.get(0).getCheckInTime();
            String inTime = todayDate + " " + firstCheckInTime;
            // A non-zero record time means that punch already exists, and it blocks the automatic
            // one below.
            long inTimes = attendanceTeamTime.get(0).getCheckInTimes().getRecordDateTime();
            String lastCheckOutTime = attendanceTeamTime.get(attendanceTeamTime.size() - 1).getCheckOutTime();
            String outTime = todayDate + " " + lastCheckOutTime;
            long outTimes = attendanceTeamTime.get(attendanceTeamTime.size() - 1).getCheckOutTimes().getRecordDateTime();
            // If a time fails to parse, getDateLong gives -1, which lies before any current time.
            long inTimeDate = getDateLong(inTime);
            long outTimeDate = getDateLong(outTime);
            long now = System.currentTimeMillis();
            // Take a check-in of 08:00 and a check-out of 18:00 with no punches yet. At 07:30 the
            // clock-in window (07:15 to 08:00) returns true. At 10:00 it is too early to leave, so
            // control falls through to false. From 17:45 on, clock-out returns true. A moment
            // exactly equal to inTimeDate is handled as clock-in.
            if (now > inTimeDate) {
                // 超过最早上班时间
                if (autoClockOut()) {
                    // 签退
                    if (outTimes != 0) {
                        return false;
                    }
                    if (now >= outTimeDate - LEAVE_START_TIME) {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                if (autoClockIn()) {
                    if (inTimes != 0) {
                        return false;
                    }
                    if (now >= inTimeDate - ENTER_BEFORE_TIME && now <= inTimeDate) {
                        return true;
                    }
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    // 将日期时间字符串转为毫秒数，解析失败返回-1
    private static long getDateLong(String date) {
        long dateLong = -1;
        SimpleDateFormat sdf = Constants.Date.DEFAULT_FORMAT_NO_SECOND;
        try {
            Date thisDate = sdf.parse(date);
            dateLong = thisDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateLong;
    }

    // 获取班组与时间信息
    public static CheckAttendanceBean getBzInfo() {
        CheckAttendanceBean bean = null;

        return bean;
    }

    public static void saveClockData(CheckAttendanceBean bean) {

    }

}
