/*
 * Serializable @Data bean whose eight fields, amount included, are all Strings, so amount must be
 * parsed before it can be summed.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 实际成本明细
 */
@Data
public class ActualCostDetailBean implements Serializable {
    private String title;
    private String source;
    private String statPeriod;
    private String createDate;
    private String createUser;
    private String amount;
    private String cbs;
    private String billId;
}
