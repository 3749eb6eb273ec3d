/*
 * List item for a device's entry and exit with id, dates, billing method and total cost all as
 * strings, unlike the long dates of the detail bean.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备进退场列表项
 */
@Data
public class EquipmentLeaveBean implements Serializable {
    private String actualEnterDate;
    private String actualExitDate;
    private String billingMethod;
    private String code;
    private String id;
    private String materielType;
    private String name;
    private String projectName;
    private String totalCost;
    private String type;
}
