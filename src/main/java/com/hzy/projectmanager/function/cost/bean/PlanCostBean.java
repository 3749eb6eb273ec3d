/*
 * Serializable @Data summary row; createDate is a long, totalBudget is a double, and the other
 * four fields are Strings.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 计划成本
 */
@Data
public class PlanCostBean implements Serializable {
    private String projectName;
    private String createUser;
    private long createDate;
    private double totalBudget;
    private String status;
    private String projectId;
}
