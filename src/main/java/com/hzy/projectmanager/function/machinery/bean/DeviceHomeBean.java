/*
 * Device entry with code, name and specification, plus a boolean sel flag that starts false.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 自有设备
 */
@Data
public class DeviceHomeBean implements Serializable {
    private String code;
    private String name;
    private boolean sel;
    private String specification;
}
