/*
 * Serializable data holder for one approval record with process, business, task and status fields.
 * Lombok's @Data supplies the setters, equals, hashCode and toString. The getters below are
 * written by hand, and Lombok skips any accessor that is already declared, so these methods are
 * what callers reach. Every field except status is a String, so values such as createTime and
 * businessData stay as raw text and are not parsed here.
 */
package com.hzy.modulebase.bean.homepage;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApprovalBean implements Serializable {
    private String processInstanceId;
    private String formKey;
    private String startUsername;
    private String businessName;
    private String processDefinitionName;
    private String auditStatusDescription;
    private String categoryName;
    private String businessRouter;
    private String businessCode;
    private String startUserId;
    private String createTime;
    private String businessData;
    private String fromPage;
    private String businessKey;
    private String copyType;
    private String processTitle;
    /**
     * 审批状态
     */
    private String auditStatus;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * Primitive int, so it reads 0 rather than null when no value was ever set, and a zero cannot
     * be told apart from a missing value.
     */
    private int status;

    /**
     * Each hand-written getter returns its field unchanged. Renaming a field without renaming its
     * getter leaves Lombok to add a second getter under the new name beside the old one.
     */
    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getFormKey() {
        return formKey;
    }

    public String getStartUsername() {
        return startUsername;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getProcessDefinitionName() {
        return processDefinitionName;
    }

    public String getAuditStatusDescription() {
        return auditStatusDescription;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBusinessRouter() {
        return businessRouter;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getStartUserId() {
        return startUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBusinessData() {
        return businessData;
    }

    public String getFromPage() {
        return fromPage;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getCopyType() {
        return copyType;
    }

    public String getProcessTitle() {
        return processTitle;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }
}
