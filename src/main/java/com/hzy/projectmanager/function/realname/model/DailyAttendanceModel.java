package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.DailyAttendanceContract;

/**
 * desc   : 劳务实名制>出勤统计>日考勤model
 */
public class DailyAttendanceModel implements DailyAttendanceContract.Model {
}
