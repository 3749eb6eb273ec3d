/*
 * Serializable invoice detail with audit and process fields, a creator reference, and a list of
 * attachment entries. Lombok @Data generates accessors for the outer and both nested classes.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class InvoiceDetailBean implements Serializable {
    private String invoiceTypeName;
    private String projectName;
    private String projectId;
    private String invoiceNo;
    private String contractName;
    private String bankId;
    private String invoiceDate;
    private String content;
    private String money;
    private String rate;
    private String taxAmount;
    private String totalMoney;
    private String attachment;
    private String processInstanceId;
    /**
     * Creation time as a number, kept next to the string form in createDateStr.
     */
    private long createDate;
    private String auditStatusName;
    private CreateByBean createBy;
    private String createDateStr;
    private String formKey;
    private List<AttachmentListBean> attachmentList;

    /**
     * One attachment, described by path, name and extension as separate strings.
     */
    @Data
    public static class AttachmentListBean implements Serializable {
        private String filepath;
        private String filename;
        private String fileext;
    }

    @Data
    public static class CreateByBean implements Serializable {
        private String id;
    }
}
