/*
 * One engineering or product line of a contract, with Lombok-generated accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 工程/产品信息
 */
@Data
public class EngineeringInformationBean implements Serializable {
    private String unit;
    private String name;
    /**
     * count, rate, the two dates and days stay strings; only price and total are doubles.
     */
    private String count;
    private double price;
    private String remarks;
    private double total;
    private String parameter;
    private String rate;
    private String approachDate;
    private String exitDate;
    private String days;
}
