/*
 * Holds a single equipment name; Lombok @Data supplies its getter, setter, equals and toString.
 */
package com.hzy.projectmanager.smartsite.discharge.bean;

import lombok.Data;

/**
 * 设备名称
 */
@Data
public class EquipmentNameBean {
    private String name;
}
