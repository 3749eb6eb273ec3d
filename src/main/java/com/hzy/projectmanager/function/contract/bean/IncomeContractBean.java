/*
 * Carries the contract totals that IncomeContractContract.View.onSuccess receives: an overall
 * money sum, a money total for one type, the contract type and a contract count.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

public class IncomeContractBean implements Serializable {

    /**
     * The money totals are doubles and the count is an int, so values that were never set read as
     * 0.0 and 0, not null.
     */
    private double sumTotalMoney;
    private double typeTotalMoney;
    private String contractType;
    private int contractNum;

    public double getTypeTotalMoney() {
        return typeTotalMoney;
    }

    public void setTypeTotalMoney(double typeTotalMoney) {
        this.typeTotalMoney = typeTotalMoney;
    }

    public double getSumTotalMoney() {
        return sumTotalMoney;
    }

    public void setSumTotalMoney(double sumTotalMoney) {
        this.sumTotalMoney = sumTotalMoney;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public int getContractNum() {
        return contractNum;
    }

    public void setContractNum(int contractNum) {
        this.contractNum = contractNum;
    }
}
