/*
 * Models one shift window: the scheduled check-in and check-out times and, for each of them, a
 * nested CheckTimesBean holding the actual punch record.
 */
package com.hzy.modulebase.bean.checking;

import lombok.Data;

/**
 * 班次时间段：上班/下班时间及对应的打卡记录
 */
@Data
public class AttendanceTeamTimeBean {
    private String checkInTime;// 上班时间 HH:mm
    private String checkOutTime;// 下班时间 HH:mm
    private CheckTimesBean checkInTimes;
    private CheckTimesBean checkOutTimes;

    @Data
    public static class CheckTimesBean {
        private String id;
        private long recordDateTime;// 打卡时间戳，0 为未打卡
        private String recordCheckInTime;
        private String recordCheckOutTime;
        private String signStatus;// 迟到/早退/缺卡/未打卡
        private String approvalStatus;
    }
}
