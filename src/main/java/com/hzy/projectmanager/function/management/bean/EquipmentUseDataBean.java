/*
 * A name with an int count, the same shape as the statistics bean.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 设备使用情况
 */
@Data
public class EquipmentUseDataBean {
    private String name;
    private int count;
}
