/*
 * Carries just an equipment name, with accessors supplied by Lombok @Data.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备名称
 */
@Data
public class EquipmentNameBean implements Serializable {
    private String name;
}
