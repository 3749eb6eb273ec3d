/*
 * One month and its total, both strings, for a monthly series.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 设备消耗（按月）
 */
@Data
public class EquipmentKanBanBean {
    private String month;
    private String total;
}
