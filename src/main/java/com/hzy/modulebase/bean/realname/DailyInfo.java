/*
 * Holds one day's attendance totals and workHourAvg as a double, plus per-team rows in detail with
 * entered and present counts.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

import lombok.Data;

/**
 * 日考勤统计
 */
@Data
public class DailyInfo {
    private String allcount;// 进场人数
    private String inside;// 出勤人数
    private String workHourCount;
    private double workHourAvg;
    private List<DetailBean> detail;

    @Data
    public static class DetailBean {
        private String className;// 班组
        private String allcount;
        private String inside;
    }
}
