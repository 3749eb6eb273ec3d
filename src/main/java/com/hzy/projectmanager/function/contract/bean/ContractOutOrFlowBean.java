/*
 * Summary row of a settlement bill; id identifies the row and the amounts are doubles.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 结算清单
 */
@Data
public class ContractOutOrFlowBean implements Serializable {
    private String name;
    private double ratePrice;
    /**
     * curConut is a string quantity, unlike the double amounts.
     */
    private String curConut;
    private double payMoney;
    private double auditMoney;
    private String id;
}
