/*
 * Every field is a string, deviceState included, so its two states are text, not numbers.
 */
package com.hzy.projectmanager.function.water.bean;

import lombok.Data;

/**
 * 水电表
 */
@Data
public class ElectricListBean {
    private String id;
    private String meterNo;
    private String deviceName;
    private String deviceMf;
    /**
     * -1 离线，1 在线
     */
    private String deviceState;
}
