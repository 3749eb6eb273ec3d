/*
 * Pairs a customer name with a double total contract money; accessors come from Lombok @Data.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 重点客户合同金额
 */
@Data
public class TotalMoneyByCustomerBean implements Serializable {
    private double totalMoney;
    private String name;
}
