/*
 * Holds the invoiced sum and the tax-inclusive amount as boxed Double values; either may be null,
 * so check before unboxing.
 */
package com.hzy.projectmanager.function.invoice.bean;

public class SumTotalMoneyBean {
    private Double sumTotalMoney;//开票总金额
    private Double totalMoney;//含税金额

    public Double getSumTotalMoney() {
        return sumTotalMoney;
    }

    public void setSumTotalMoney(Double sumTotalMoney) {
        this.sumTotalMoney = sumTotalMoney;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
