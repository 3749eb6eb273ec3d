/*
 * Groups the attendance team's details with its list of shift time windows for the check-in
 * screen.
 */
package com.hzy.modulebase.bean.checking;

import java.util.List;

import lombok.Data;

/**
 * 考勤打卡页数据
 */
@Data
public class CheckInNewBean {
    private CheckPeopleDetailBean.AttendanceTeamBean attendanceTeam;
    private List<AttendanceTeamTimeBean> attendanceTeamTime;
}
