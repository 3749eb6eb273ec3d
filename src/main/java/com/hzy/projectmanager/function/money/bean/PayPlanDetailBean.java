/*
 * Holds a pay plan's detail: the nested EntityBean with the plan's text fields and attachments,
 * plus a formKey string. Attachments appear both as a single string and as a list of path and name
 * pairs. createDate is the only long among fields that are otherwise strings.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PayPlanDetailBean implements Serializable {
    private EntityBean entity;
    private String formKey;

    @Data
    public static class EntityBean implements Serializable {
        private String methodStr;
        private String expireDate;
        private String backMoneyDate;
        private String fundsNum;
        private String title;
        private String projectName;
        private String customerName;
        private String applyDate;
        private String accountname;
        private String account;
        private String bank;
        private String customerContactName;
        private String customerContactPhone;
        private String applyBy;
        private String remarks;
        private String money;
        private String processInstanceId;
        private String pjId;
        private String cusId;
        private long createDate;
        private String approvalStatus;
        private String attachments;
        /**
         * Each entry holds a path and a display name; this list is separate from the attachments
         * string above and is not derived from it here.
         */
        private List<AttachmentsListBean> attachmentsList;
        private String createBy;
        private String bankId;
        private String customerContactId;
        private String selectIds;
    }

    @Data
    public static class AttachmentsListBean implements Serializable {
        private String path;
        private String name;
    }
}
