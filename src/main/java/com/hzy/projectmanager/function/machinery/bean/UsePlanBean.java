/*
 * One plan list row with name, number, applicant, dates, approval state and the processInstanceId
 * linking it to its workflow.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备使用计划列表项
 */
@Data
public class UsePlanBean implements Serializable {
    private String applyDate;
    private String applyPerson;
    private String approvalState;
    private String enterDate;
    private String id;
    private String planName;
    private String planNumber;
    private String processInstanceId;
    private String projectName;
}
