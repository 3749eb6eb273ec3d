/*
 * Holds one approval-process entry: its process instance id, subtitle and status text, with
 * creation and finish times as longs.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 审批流程
 */
@Data
public class ApprovalTypeBean implements Serializable {
    private long createDate;
    private long finishDate;
    private String processInstanceId;
    private String subhead;
    private String taskStatusString;
}
