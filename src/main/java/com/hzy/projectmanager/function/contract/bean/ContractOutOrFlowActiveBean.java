/*
 * One line of a settlement bill, with price and money amounts held as doubles.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 结算清单明细
 */
@Data
public class ContractOutOrFlowActiveBean implements Serializable {
    private double rateMoney;
    private String name;
    private String unit;
    private double price;
    private String rate;
    /**
     * The curConut, finishConut and grantFinishConut quantities and the rate are strings, so they
     * need parsing before any arithmetic.
     */
    private String curConut;
    private double payMoney;
    private double auditMoney;
    private String finishConut;
    private String grantFinishConut;
}
