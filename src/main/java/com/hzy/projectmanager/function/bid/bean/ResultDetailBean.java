package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 投标结果详情
 */
@Data
public class ResultDetailBean implements Serializable {
    /**
     * Detail of one bid result: two status pairs (statusName, and bidStatus with bidStatusName),
     * plus company, money and date as text, and workflow keys. Attachments are held both as the
     * attachments String and as attachmentList entries, each with a path and a file name.
     */
    private String projectName;
    private String bidDate;
    private String processInstanceId;
    private String id;
    private String formKey;
    private String statusName;
    private String bidStatusName;
    private String bidCompany;
    private String bidMoney;
    private String attachments;
    private List<AttachmentListBean> attachmentList;
    private String projectId;
    private String bidStatus;

    @Data
    public static class AttachmentListBean implements Serializable {
        private String filepath;
        private String filename;
    }
}
