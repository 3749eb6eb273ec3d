/*
 * Holds the details of one certificate usage entry: the entry and certificate ids, borrower,
 * project and company references with their names, reason, usage, fee, remarks, start and return
 * times, and two return-status strings. Values pass straight through getters and setters with no
 * conversion. Unlike most beans in this package it does not implement Serializable, so it cannot
 * be written with Java object serialization as it stands.
 */
package com.hzy.modulebase.bean.certificate;

public class UsageDetailBean {

    private String id;
    /**
     * References a certificate by id only. The certificate's name and holder are separate text
     * fields below, and nothing keeps them consistent with this id.
     */
    private String evidenceId;
    /**
     * Start and return times are primitive longs, so an unset time reads as 0; no unit or time
     * zone is applied here.
     */
    private long startTime;
    private String remarks;
    private long returnTime;
    /**
     * Both this field and needReturn hold return-related status as free text. The class neither
     * relates nor validates their values.
     */
    private String sfReturn;
    /**归还状态*/
    private String needReturn;
    private String projectId;
    /**
     * Company and project appear both as ids here and as names further down; setting one does not
     * update the other.
     */
    private String companyId;
    /**借用人*/
    private String borrower;
    /**证书名称*/
    private String evidenceName;
    /**证书持有人*/
    private String evidenceHolder;
    /**借用事由*/
    private String reasons;
    /**项目名称*/
    private String projectName;
    /**借用费用*/
    private String useFee;
    /**用途*/
    private String usage;
    /**借用公司*/
    private String companyName;

    public String getNeedReturn() {
        return needReturn;
    }

    public void setNeedReturn(String needReturn) {
        this.needReturn = needReturn;
    }



    public String getBorrower() {
        return borrower;
    }

    public void setBorrower(String borrower) {
        this.borrower = borrower;
    }
    public long getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public String getSfReturn() {
        return sfReturn;
    }

    public void setSfReturn(String sfReturn) {
        this.sfReturn = sfReturn;
    }

    public String getEvidenceId() {
        return evidenceId;
    }

    public void setEvidenceId(String evidenceId) {
        this.evidenceId = evidenceId;
    }
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEvidenceName() {
        return evidenceName;
    }

    public void setEvidenceName(String evidenceName) {
        this.evidenceName = evidenceName;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUseFee() {
        return useFee;
    }

    public void setUseFee(String useFee) {
        this.useFee = useFee;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEvidenceHolder() {
        return evidenceHolder;
    }

    public void setEvidenceHolder(String evidenceHolder) {
        this.evidenceHolder = evidenceHolder;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
