/*
 * Carries a shift's sign-out time and its working-day list as strings.
 */
package com.hzy.modulebase.bean.checking;

import lombok.Data;

/**
 * 考勤班次信息
 */
@Data
public class CheckInClassBean {
    private String signOutTime;
    private String workDayList;// 工作日，如 "MON,TUE,..."
}
