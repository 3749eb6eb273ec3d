package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 采购/自审/踏勘详情
 */
@Data
public class BidMainListDetailBean implements Serializable {
    /**
     * Detail of one record: the project and applicant as nested objects with an id and a name,
     * plus dates, a money amount, content and workflow keys as text. documentAttachmentList and
     * attachmentList share the DocumentAttachmentListBean type, each entry a path and a file name,
     * alongside the String fields documentAttachment and attachment.
     */
    private ProjectBean project;
    private ApplyUserBean applyUser;
    private String applyDate;
    private String documentAttachment;
    private String attachment;
    private List<DocumentAttachmentListBean> documentAttachmentList;
    private List<DocumentAttachmentListBean> attachmentList;
    private String tenderFileMoney;
    private String name;
    private String participantsName;
    private String content;
    private String participants;
    private String formKey;
    private String processInstanceId;
    private String createDate;
    private String auditStatusName;

    @Data
    public static class DocumentAttachmentListBean implements Serializable {
        private String filepath;
        private String filename;
    }

    @Data
    public static class ProjectBean implements Serializable {
        private String id;
        private String name;
    }

    @Data
    public static class ApplyUserBean implements Serializable {
        private String id;
        private String realname;
    }
}
