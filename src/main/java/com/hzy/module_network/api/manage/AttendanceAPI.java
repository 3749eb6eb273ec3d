/*
 * Holds attendance paths: one fetches clock-in data, and the other, ending in /in, submits a
 * clock-in.
 */
package com.hzy.module_network.api.manage;

public interface AttendanceAPI {
    /**
     * 获取打卡数据
     */
    String ATTENDANCE_ORIGINAL = "api/huizhuyun-management/attendance-original/clock";

    /**
     * 打卡
     */
    String SUBMIT_ATTENDANCE_ORIGINAL = "api/huizhuyun-management/attendance-original/clock/in";
}
