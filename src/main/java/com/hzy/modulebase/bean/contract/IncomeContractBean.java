/*
 * Carries totals for one contract type, made up of a count and two money amounts, all mutable and
 * serializable.
 */
package com.hzy.modulebase.bean.contract;

import java.io.Serializable;

public class IncomeContractBean implements Serializable {

    private String contractType;
    /**
     * Primitive fields default to 0 and 0.0, so an unset count or amount reads the same as a real
     * zero.
     */
    private int contractNum;
    /**
     * Amounts are binary doubles, so sums can drift; for example, 0.1 + 0.2 yields
     * 0.30000000000000004. Nothing in this class relates this value to sumTotalMoney.
     */
    private double typeTotalMoney;
    private double sumTotalMoney;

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
