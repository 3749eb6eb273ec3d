/*
 * One equipment row with entry and exit dates as text, plus consumption cost, state, material type
 * and type, and every field is a string.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 能耗设备
 */
@Data
public class EnergyBean implements Serializable {
    private String actualEnterDate;
    private String actualExitDate;
    private String code;
    private String consumptionCost;
    private String id;
    private String materielType;
    private String name;
    private String projectName;
    private String state;
    private String type;
}
