/*
 * One environment monitoring device with its id, display name and device number, keeping the
 * snake_case field names.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import lombok.Data;

/**
 * 环境监测设备
 */
@Data
public class EquipmentNoListBean {
    private String id;
    private String device_name;
    private String device_num;
}
