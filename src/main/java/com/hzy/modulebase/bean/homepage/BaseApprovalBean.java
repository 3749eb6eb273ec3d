/*
 * Container for one approval summary. It holds three counters, a list of ApprovalBean records and
 * a list of the nested ApprovalTaskBean entries, all through plain getters and setters without
 * Lombok. Nothing here computes the counters or ties them to either list; callers set each value
 * on its own.
 */
package com.hzy.modulebase.bean.homepage;

import java.util.List;

public class BaseApprovalBean {

    /**
     * The int counters default to 0 and keep whatever the setters store, even when it differs from
     * a list's size.
     */
    private int totalNumber;
    private int taskNumber;
    private int approvalNumber;
    /**
     * Stays null until setApprovalList is called, so readers must handle a null list as well as an
     * empty one.
     */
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
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<ApprovalBean> getApprovalList() {
        return approvalList;
    }

    /**
     * Keeps the reference it is given rather than a copy, so later changes by the caller to that
     * list show up here too.
     */
    public void setApprovalList(List<ApprovalBean> approvalList) {
        this.approvalList = approvalList;
    }

    public List<ApprovalTaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<ApprovalTaskBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * A static nested class, so instances can be built without an enclosing BaseApprovalBean. Each
     * instance is one element of taskList.
     */
    public static class ApprovalTaskBean {


        private String id;
        /**
         * A primitive long that defaults to 0 when unset. This class does not set its unit.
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
         * Held as a String, not a number; no conversion or check takes place here.
         */
        private String durMs;
        private String agencyBusinessType;
        // 明细名称列名
        private String detailName;
        // 明细列位置
        private String detailPath;


        /**
         * Like every accessor in this class, this reads or writes the field directly with no
         * validation, so null and empty strings pass through.
         */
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

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getDetailPath() {
            return detailPath;
        }

        public void setDetailPath(String detailPath) {
            this.detailPath = detailPath;
        }
    }
}
