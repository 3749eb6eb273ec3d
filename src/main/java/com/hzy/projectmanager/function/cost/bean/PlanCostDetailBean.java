/*
 * Serializable @Data row of five Strings, with totalPrice kept as text rather than as a number.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 计划成本明细
 */
@Data
public class PlanCostDetailBean implements Serializable {
    private String pid;
    private String name;
    private String totalPrice;
    private String cbsNumber;
    private String id;
}
