/*
 * One entry of a refund list, with both auditStatus and auditStatusStr, a billTypeStr label and a
 * returnType string; every field, money included, is a string.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReturnMoneyListBean implements Serializable {
    private String id;
    private String processInstanceId;
    private String applyDate;
    private String auditStatusStr;
    private String auditStatus;
    private String billTypeStr;
    private String fundsReturnNum;
    private String title;
    private String applyBy;
    private String returnType;
    private String money;
}
