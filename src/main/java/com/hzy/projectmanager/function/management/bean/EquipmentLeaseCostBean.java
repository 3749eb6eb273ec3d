/*
 * One month and its lease total, both strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 设备租赁费用（按月）
 */
@Data
public class EquipmentLeaseCostBean {
    private String month;
    private String total;
}
