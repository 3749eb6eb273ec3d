/*
 * A serializable final balance row with Lombok accessors. Every value is a string, including
 * money, surplusMoney, isChangeing and isUsed.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class FinalBalanceBean implements Serializable {
    private String id;
    private String processInstanceId;
    private String surplusMoney;
    private String auditStage;
    private String applyDate;
    private String auditStatus;
    private String no;
    private String name;
    private String contractName;
    private String projectName;
    private String customerName;
    private String money;
    private String isChangeing;
    private String isUsed;
}
