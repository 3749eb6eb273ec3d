/*
 * Holds one response of approval data: three counters, a list of approval items and a list of task
 * items, each read and written through plain accessors with no checks, so any field stays zero or
 * null when the input leaves it out.
 */
package com.hzy.projectmanager.function.homepage.bean;

import com.hzy.modulebase.bean.homepage.ApprovalBean;

import java.util.List;

public class BaseApprovalBean {

    /**
     * The counters are stored as given; nothing in this class ties any of them to the size of
     * either list.
     */
    private int totalNumber;
    private int taskNumber;
    private int approvalNumber;
    private List<ApprovalBean> approvalList;
    private List<ApprovalTaskBean> taskList;

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public int getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(int approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller change this bean; it
     * is null until set.
     */
    public List<ApprovalBean> getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(List<ApprovalBean> approvalList) {
        this.approvalList = approvalList;
    }

    /**
     * Like the approval list, this is the stored reference and is null until set.
     */
    public List<ApprovalTaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<ApprovalTaskBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * One task entry: identifiers, paths, display text, a creation time and a business type, all
     * kept exactly as received with no validation or conversion.
     */
    public static class ApprovalTaskBean {

        private String id;
        /**
         * Stored as a plain long number; no unit is applied or converted in this class.
         */
        private long createDate;
        private String sourceId;
        private String processInstanceId;
        private String urlPath;
        private String callbackPath;
        private String taskName;
        private String subject;
        private String subhead;
        /**
         * Held as text rather than a number, so any arithmetic on it needs parsing by the caller,
         * which must also handle a null or non-numeric value.
         */
        private String durMs;
        private String agencyBusinessType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getProcessInstanceId() {
            return processInstanceId;
        }

        public void setProcessInstanceId(String processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public String getCallbackPath() {
            return callbackPath;
        }

        public void setCallbackPath(String callbackPath) {
            this.callbackPath = callbackPath;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public String getDurMs() {
            return durMs;
        }

        public void setDurMs(String durMs) {
            this.durMs = durMs;
        }

        public String getAgencyBusinessType() {
            return agencyBusinessType;
        }

        public void setAgencyBusinessType(String agencyBusinessType) {
            this.agencyBusinessType = agencyBusinessType;
        }
    }

}
