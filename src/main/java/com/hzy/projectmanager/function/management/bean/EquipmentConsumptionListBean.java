/*
 * Consumption row for one device with code, name, specification, type name and sum, all as
 * strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 设备消耗列表项
 */
@Data
public class EquipmentConsumptionListBean {
    private String code;
    private String name;
    private String specification;
    private String typeName;
    private String sum;
}
