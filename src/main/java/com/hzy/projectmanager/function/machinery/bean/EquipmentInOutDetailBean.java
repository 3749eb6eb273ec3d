/*
 * Detail of one device's entry and exit. The two dates are long values, while costs, billing
 * method, state and type are strings.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备进退场详情
 */
@Data
public class EquipmentInOutDetailBean implements Serializable {
    private long actualEnterDate;
    private long actualExitDate;
    private String billingMethod;
    private String code;
    private String consumptionCost;
    private String materielType;
    private String name;
    private String projectName;
    private String state;
    private String totalCost;
    private String type;
}
