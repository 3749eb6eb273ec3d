/*
 * Pairs a fund id and a fund record id with one amount, all held as strings with plain accessors
 * and no checks.
 */
package com.hzy.projectmanager.function.money.bean;

public class ReturnMoneyBean {

    private String fundsId;
    private String fundsRecordId;
    /**
     * Unparsed, so a caller must convert it before doing any arithmetic.
     */
    private String money;

    public String getFundsId() {
        return fundsId;
    }

    public void setFundsId(String fundsId) {
        this.fundsId = fundsId;
    }

    public String getFundsRecordId() {
        return fundsRecordId;
    }

    public void setFundsRecordId(String fundsRecordId) {
        this.fundsRecordId = fundsRecordId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
