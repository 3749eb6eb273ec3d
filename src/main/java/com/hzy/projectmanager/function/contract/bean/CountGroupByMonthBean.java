/*
 * Pairs a month string with a double total money value; Lombok supplies the accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 各月累计合同金额
 */
@Data
public class CountGroupByMonthBean implements Serializable {
    private double totalMoney;
    private String month;
}
