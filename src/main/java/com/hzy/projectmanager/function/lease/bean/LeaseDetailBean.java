/*
 * Holds the summary of one lease-cost approval, tying equipment and project to a process instance,
 * with cost and creation date as text.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 租赁费用审批详情
 */
@Data
public class LeaseDetailBean implements Serializable {
    private String auditStateName;
    private String createDate;
    private String equipmentCode;
    private String equipmentName;
    private String formKey;
    private String processInstanceId;
    private String projectName;
    private String totalCost;
}
