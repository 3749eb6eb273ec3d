/*
 * One exit cost row with creation date, duration, unit, price, state and total kept as separate
 * strings.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备退场费用
 */
@Data
public class ExitDeviceNewBean implements Serializable {
    private String createDate;
    private String duration;
    private String price;
    private String state;
    private String total;
    private String unit;
}
