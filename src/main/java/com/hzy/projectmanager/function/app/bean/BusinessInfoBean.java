/*
 * Holds one approval step as strings plus a boolean; Lombok's @Data supplies the getters, setters,
 * equals, hashCode and toString.
 */
package com.hzy.projectmanager.function.app.bean;

import lombok.Data;

/**
 * 审批流程节点：节点名称、审批人、审批结果标识、时间、意见；canHandleTask 为当前用户能否审批
 */
@Data
public class BusinessInfoBean {
    private String taskName;
    private String approverName;
    private String flag;
    private String createTime;
    private String approveTime;
    private String opinion;
    private boolean canHandleTask;
}
