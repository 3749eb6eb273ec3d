/*
 * Serializable @Data bean of four Strings; islast is a String as well, not a boolean.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 计划成本科目
 */
@Data
public class PlanCostCenterBean implements Serializable {
    private String id;
    private String islast;
    private String pid;
    private String name;
}
