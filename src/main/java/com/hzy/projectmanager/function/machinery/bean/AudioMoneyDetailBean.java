/*
 * Holds one approval record for a device: code, name, type, project, exit date, approval state
 * name and the form and workflow identifiers, all as strings.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 能耗审批详情
 */
@Data
public class AudioMoneyDetailBean implements Serializable {
    private String actualExitDate;
    private String auditStateName;
    private String createDate;
    private String equipmentCode;
    private String equipmentName;
    private String equipmentType;
    private String formKey;
    private String processInstanceId;
    private String projectName;
}
