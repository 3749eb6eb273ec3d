/*
 * An id and name pair for one equipment category.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备类型
 */
@Data
public class DeviceTypeBean implements Serializable {
    private String id;
    private String name;
}
