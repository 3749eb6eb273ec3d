/*
 * One consumption entry where count, unit price and sum are strings, so any arithmetic on them
 * needs parsing first, and consumptionTypeLabel sits beside the raw consumptionType.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 能耗记录
 */
@Data
public class EnergyDetailBean implements Serializable {
    private String attachment;
    private String consumptionCount;
    private String consumptionType;
    private String consumptionTypeLabel;
    private String consumptionUnit;
    private String id;
    private String operateDate;
    private String operator;
    private String remarks;
    private String repairDate;
    private String status;
    private String sum;
    private String unitPrice;
}
