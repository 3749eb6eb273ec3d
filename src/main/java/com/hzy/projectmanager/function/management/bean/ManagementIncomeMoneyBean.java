/*
 * Two amounts, money and totalMoney, kept as strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 收入金额
 */
@Data
public class ManagementIncomeMoneyBean {
    private String money;
    private String totalMoney;
}
