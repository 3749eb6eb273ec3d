/*
 * Device name entry with id, name, specification and unitCode, all kept as strings.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备名称
 */
@Data
public class DeviceNameBean implements Serializable {
    private String id;
    private String name;
    private String specification;
    private String unitCode;
}
