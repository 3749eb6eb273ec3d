/*
 * Holds one selectable contract row. thisPayment and pendingPayment are doubles, while
 * invoiceMoney, totalMoney and paid are strings, and selected is a string flag rather than a
 * boolean.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractListForBean implements Serializable {
    private double thisPayment;
    private String selected;
    private String id;
    private String projectId;
    private double pendingPayment;
    private String no;
    private String tag;
    private String contractStatus;
    private String name;
    private String invoiceMoney;
    private String totalMoney;
    private String paid;
}
