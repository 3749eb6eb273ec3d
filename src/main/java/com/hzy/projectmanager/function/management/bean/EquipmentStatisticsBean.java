/*
 * A name paired with an int count.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 设备统计
 */
@Data
public class EquipmentStatisticsBean {
    private String name;
    private int count;
}
