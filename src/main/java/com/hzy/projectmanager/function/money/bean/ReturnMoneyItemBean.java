/*
 * One row of the refund list in ReturnMoneyItemActivity: selected is "1" when ticked, thisPayment
 * holds the amount text counted into the total, and id is sent back as fundsRecordId on save.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReturnMoneyItemBean implements Serializable {
    private String type;
    private String id;
    private String no;
    private String payStatusStr;
    private String name;
    private String projectName;
    private String customerName;
    private String surplusMoney;
    private String payMoney;
    private String effectiveMoney;
    private String thisPayment;
    private String selected;
}
