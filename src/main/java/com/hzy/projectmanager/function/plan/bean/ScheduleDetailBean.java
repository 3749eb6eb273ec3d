/*
 * Lombok data holder for a plan's detail, with its snake_case field names used as they stand and a
 * nested list of progress feedback entries.
 */
package com.hzy.projectmanager.function.plan.bean;

import java.util.List;

import lombok.Data;

/**
 * 计划进度详情
 */
@Data
public class ScheduleDetailBean {
    private String name;
    private String executor;
    private String start_date;
    private String expire_date;
    private String duration;
    private double complete_quantities;
    private String describe;
    private List<WorkPlanSchedulesBean> workPlanSchedules;

    /**
     * 进度反馈
     */
    @Data
    public static class WorkPlanSchedulesBean {
        private String createBy;
        private String createDate;
        private double quantities;
    }
}
