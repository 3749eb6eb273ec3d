package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 日考勤页面相关信息
 */
public class DailyAttendanceBean implements Serializable {
}
