/*
 * Same shape as DailyInfo for a month: totals, total and average work hours, and per-team rows.
 */
package com.hzy.modulebase.bean.realname;

import java.util.List;

import lombok.Data;

/**
 * 月考勤统计
 */
@Data
public class MonthInfo {
    private String allcount;
    private String inside;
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
