/*
 * One entry of a pay plan list, holding approvalStatus alongside the display fields
 * approvalStatusStr, receivablesStatusStr and statusStr; all fields are strings.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayPlanListBean implements Serializable {
    private String approvalStatusStr;
    private String receivablesStatusStr;
    private String id;
    private String processInstanceId;
    private String fundsNum;
    private String applyDate;
    private String approvalStatus;
    private String paymentType;
    private String title;
    private String applyBy;
    private String statusStr;
    private String money;
}
