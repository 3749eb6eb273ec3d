/*
 * Serializable @Data row of three Strings, name, count and cost, none of them stored as a number.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 月度计划成本明细
 */
@Data
public class MonthPlanCostDetailBean implements Serializable {
    private String name;
    private String count;
    private String cost;
}
