/*
 * Device row with code, name, specification and type name.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 设备列表项
 */
@Data
public class EquipmentListBean {
    private String code;
    private String name;
    private String specification;
    private String typeName;
}
