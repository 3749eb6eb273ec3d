/*
 * One selectable row of a pay plan list; every field is a string, including the amounts money,
 * surplusMoney and thisPayment and the selected flag.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayPlanListAddBean implements Serializable {
    private String type;
    private String id;
    private String no;
    private String auditStatus;
    private String name;
    private String contractName;
    private String projectName;
    private String customerName;
    private String invoiceMoney;
    private String money;
    private String surplusMoney;
    private String thisPayment;
    private String selected;
}
