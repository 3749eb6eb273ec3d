/*
 * Describes one reward or punishment record as plain mutable fields. Each field is read and
 * written only through its own getter and setter, with no checks, conversion or copying. Dates,
 * durations, statuses and codes are all kept as Strings, so any parsing or formatting happens
 * outside this class. Attachments sit two levels deep: the record holds one AttachmentsBeanX,
 * which holds a list of AttachmentsBean entries, each a path and a name. Every class here
 * implements Serializable, so the whole tree can be written with Java serialization as long as its
 * referenced types allow it.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves every field null until a setter or a
 * deserializer fills it.
 */
public class RPDetailBean implements Serializable {

    private String source;
    private String businessName;
    private String businessId;
    private String responsibleName;
    /**
     * Carried as an opaque String; this class never reads or interprets it.
     */
    private String processInstanceId;
    /**
     * Raw text with no enforced date format; an empty string or null is stored as given.
     */
    private String publicityDate;
    /**
     * Set independently of auditStatus; nothing here keeps a status and its name in step, so
     * changing one leaves the other as it was.
     */
    private String auditStatusName;
    private String decisionUserId;
    /**
     * A wrapper object rather than a list. Reaching the files takes
     * getAttachments().getAttachments(), and either level may be null when unset, so callers must
     * check both.
     */
    private AttachmentsBeanX attachments;
    /**
     * Stored and returned by reference, so a caller that mutates the returned list changes this
     * bean. Serializing the bean also needs every RPModeBean element to be serializable, or Java
     * serialization throws NotSerializableException.
     */
    private List<RPModeBean> resultArray;
    private String responsibleDepartmentId;
    private String departmentIdentifyName;
    private String title;
    private String type;
    /**
     * Kept apart from rewardPunishReasonsName; the two are never derived from each other here.
     */
    private String rewardPunishReasons;
    /**
     * Held as a String, so a value such as "007" keeps its leading zeros and is never checked to
     * be numeric.
     */
    private String number;
    /**
     * Paired with publicityStatus only by convention; each has its own setter and neither updates
     * the other.
     */
    private String publicityStatusName;
    private String responsibleId;
    private String id;
    /**
     * A String, so nothing enforces that it is numeric or non-negative; "abc" and "-3" are stored
     * unchanged.
     */
    private String publicityDuration;
    private String formKey;
    private String projectSimpleName;
    private String basis;
    private String rewardPunishReasonsName;
    /**
     * Like publicityDate, plain text with no format check or comparison against other dates.
     */
    private String decisionDate;
    private String decisionUserName;
    /**
     * Independent of departmentIdentifyName and of responsibleDepartmentId; no consistency between
     * them is enforced.
     */
    private String departmentIdentify;
    private String responsibleDepartmentName;
    private String auditStatus;
    private String describe;
    private String projectId;
    private String publicityStatus;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public void setResponsibleName(String responsibleName) {
        this.responsibleName = responsibleName;
    }

    public List<RPModeBean> getResultArray() {
        return resultArray;
    }

    public void setResultArray(List<RPModeBean> resultArray) {
        this.resultArray = resultArray;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * Returns the stored String as is, which may be null if no setter has run.
     */
    public String getPublicityDate() {
        return publicityDate;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setPublicityDate(String publicityDate) {
        this.publicityDate = publicityDate;
    }

    public String getDecisionUserId() {
        return decisionUserId;
    }

    public void setDecisionUserId(String decisionUserId) {
        this.decisionUserId = decisionUserId;
    }

    public AttachmentsBeanX getAttachments() {
        return attachments;
    }

    public void setAttachments(AttachmentsBeanX attachments) {
        this.attachments = attachments;
    }

    public String getResponsibleDepartmentId() {
        return responsibleDepartmentId;
    }

    public void setResponsibleDepartmentId(String responsibleDepartmentId) {
        this.responsibleDepartmentId = responsibleDepartmentId;
    }

    public String getDepartmentIdentifyName() {
        return departmentIdentifyName;
    }

    public void setDepartmentIdentifyName(String departmentIdentifyName) {
        this.departmentIdentifyName = departmentIdentifyName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRewardPunishReasons() {
        return rewardPunishReasons;
    }

    public void setRewardPunishReasons(String rewardPunishReasons) {
        this.rewardPunishReasons = rewardPunishReasons;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPublicityStatusName() {
        return publicityStatusName;
    }

    public void setPublicityStatusName(String publicityStatusName) {
        this.publicityStatusName = publicityStatusName;
    }

    public String getResponsibleId() {
        return responsibleId;
    }

    public void setResponsibleId(String responsibleId) {
        this.responsibleId = responsibleId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublicityDuration() {
        return publicityDuration;
    }

    public void setPublicityDuration(String publicityDuration) {
        this.publicityDuration = publicityDuration;
    }

    public String getFormKey() {
        return formKey;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public String getProjectSimpleName() {
        return projectSimpleName;
    }

    public void setProjectSimpleName(String projectSimpleName) {
        this.projectSimpleName = projectSimpleName;
    }

    public String getBasis() {
        return basis;
    }

    public void setBasis(String basis) {
        this.basis = basis;
    }

    public String getRewardPunishReasonsName() {
        return rewardPunishReasonsName;
    }

    public void setRewardPunishReasonsName(String rewardPunishReasonsName) {
        this.rewardPunishReasonsName = rewardPunishReasonsName;
    }

    public String getDecisionDate() {
        return decisionDate;
    }

    public void setDecisionDate(String decisionDate) {
        this.decisionDate = decisionDate;
    }

    public String getDecisionUserName() {
        return decisionUserName;
    }

    public void setDecisionUserName(String decisionUserName) {
        this.decisionUserName = decisionUserName;
    }

    public String getDepartmentIdentify() {
        return departmentIdentify;
    }

    public void setDepartmentIdentify(String departmentIdentify) {
        this.departmentIdentify = departmentIdentify;
    }

    public String getResponsibleDepartmentName() {
        return responsibleDepartmentName;
    }

    public void setResponsibleDepartmentName(String responsibleDepartmentName) {
        this.responsibleDepartmentName = responsibleDepartmentName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPublicityStatus() {
        return publicityStatus;
    }

    public void setPublicityStatus(String publicityStatus) {
        this.publicityStatus = publicityStatus;
    }

    /**
     * Serializable holder whose only content is the attachment list. A null list and an empty list
     * are both possible, and this class does not tell them apart.
     */
    public static class AttachmentsBeanX implements Serializable {
        private List<AttachmentsBean> attachments;

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show through this wrapper.
         */
        public void setAttachments(List<AttachmentsBean> attachments) {
            this.attachments = attachments;
        }

        /**
         * One attached file described by a path and a name, both unvalidated Strings that may be
         * null.
         */
        public static class AttachmentsBean implements Serializable {
            private String path;
            private String name;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
