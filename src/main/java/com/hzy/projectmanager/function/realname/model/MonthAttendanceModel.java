package com.hzy.projectmanager.function.realname.model;

import com.hzy.projectmanager.function.realname.contract.MonthAttendanceContract;

/**
 * desc   : 劳务实名制>出勤统计>月考勤model
 */
public class MonthAttendanceModel implements MonthAttendanceContract.Model {
}
