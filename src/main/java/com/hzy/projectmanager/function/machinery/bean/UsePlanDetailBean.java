/*
 * Plan detail for display: header fields plus details, reusing UsePlanCreateBean so the same
 * materielTypeId and materielType keys map into typeId and typeName.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备使用计划详情
 */
@Data
public class UsePlanDetailBean implements Serializable {
    private String applyDate;
    private String applyPerson;
    private String approvalStateName;
    private List<UsePlanCreateBean> details;
    private String enterDate;
    private String exitDate;
    private String formKey;
    private String planName;
    private String planNumber;
    private String processInstanceId;
    private String projectId;
    private String projectName;
    private String remark;
}
