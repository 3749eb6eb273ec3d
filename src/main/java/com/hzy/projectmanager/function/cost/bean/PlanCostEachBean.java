/*
 * One serializable plan item of nine Strings; quantity, price and totalPrice are text, so nothing
 * here checks totalPrice against quantity times price.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 计划成本单项
 */
@Data
public class PlanCostEachBean implements Serializable {
    private String notes;
    private String wmsSpecification;
    private String quantity;
    private String unit;
    private String price;
    private String wmsName;
    private String wmsCode;
    private String name;
    private String totalPrice;
}
