/*
 * Lombok data holder for one schedule node; completeQuantities is a double, while date and
 * duration stay strings.
 */
package com.hzy.projectmanager.function.plan.bean;

import lombok.Data;

/**
 * 计划进度（树节点，id/pid组成层级）
 */
@Data
public class ScheduleBean {
    private String id;
    private String pid;
    private String name;
    private String date;// 时间
    private String duration;// 工日
    private String executorName;// 执行人
    private double completeQuantities;// 进度
}
