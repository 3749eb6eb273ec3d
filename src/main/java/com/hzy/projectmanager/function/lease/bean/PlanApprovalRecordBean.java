/*
 * Holds one approval step, with approver, task, opinion, flag and time all as strings.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 审批记录
 */
@Data
public class PlanApprovalRecordBean implements Serializable {
    private String approverName;
    private String createTime;
    private String flag;
    private String opinion;
    private String taskName;
}
