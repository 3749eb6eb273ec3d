/*
 * Describes one construction plan task: its people, dates, quantities and prices, plus a list of
 * progress feedback entries.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 施工计划详情
 */
@Data
public class ConstructionPlanListDetailBean {
    private String name;
    private String parentName;// 上级任务
    private String preTaskName;// 前置任务
    private String executor;// 负责人
    private String reviewer;// 审核人
    /**
     * Lombok derives getStart_date and setStart_date from these snake_case names, so renaming the
     * fields changes the accessor names that callers use.
     */
    private String start_date;
    private String expire_date;
    private String duration;// 工期
    private double quantities;// 工程量
    private String unit;
    private double synthesizePrice;// 综合单价
    private double totalPrice;
    private double completeQuantities;// 已完成工程量
    private double schedule;// 总进度
    private String describe;
    private String formKey;
    private List<WorkPlanSchedulesBean> workPlanSchedules;

    @Data
    public static class WorkPlanSchedulesBean implements Serializable {
        private String createDate;
        private double quantities;// 反馈工程量
        private double schedule;// 进度
    }
}
