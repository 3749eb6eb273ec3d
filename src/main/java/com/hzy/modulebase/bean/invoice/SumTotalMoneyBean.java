/*
 * Holds two boxed Double totals that start as null, so auto-unboxing an unset value to double
 * throws NullPointerException.
 */
package com.hzy.modulebase.bean.invoice;

public class SumTotalMoneyBean {

    private Double sumTotalMoney;
    private Double totalMoney;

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
