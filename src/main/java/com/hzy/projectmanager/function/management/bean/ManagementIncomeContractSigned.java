/*
 * One month with a count and total money, all strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 合同签订（按月）
 */
@Data
public class ManagementIncomeContractSigned {
    private String month;
    private String count;
    private String totalMoney;
}
