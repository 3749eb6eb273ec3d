package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 立项详情
 */
@Data
public class BidApprovalDetailBean implements Serializable {
    /**
     * Carries one project record for a detail view: workflow fields such as auditStatus,
     * processInstanceId and formKey, plus people, dates, companies, amounts and attachments. Every
     * scalar is a String, so amounts such as bondMoney, contractMoney and taxRate arrive as text
     * and must be parsed before any arithmetic.
     */
    private String id;
    private String auditStatus;
    private String createUserId;
    private String leaderUserId;
    private String projectId;
    private String name;
    private String createDateStr;
    private String statusName;
    private String status;
    /**
     * Each entry pairs a file path with its file name; the list sits beside the single
     * projectAttachment String.
     */
    private List<ProjectAttachmentListBean> projectAttachmentList;
    private String documentMembers;
    private String processInstanceId;
    private String progress;
    private String formKey;
    private String seeDocument;
    private String type;
    private String bidType;
    private String projectNo;
    private String createUserRealName;
    private String progressName;
    private String applyDate;
    private String leaderUserRealName;
    private String projectAddress;
    private String natureName;
    private String nature;
    private String description;
    private String bondMoney;
    private String contractMoney;
    private String businessMoney;
    private String taxRate;
    private String ownerCompany;
    private String buildCompany;
    private String prospectingCompany;
    private String designCompany;
    private String supervisorCompany;
    private String typeName;
    private String projectAttachment;

    /**
     * One attachment: filepath and filename as Strings, with Lombok accessors.
     */
    @Data
    public static class ProjectAttachmentListBean implements Serializable {
        private String filepath;
        private String filename;
    }
}
