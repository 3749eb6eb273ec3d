/*
 * Holds the full detail of one certificate usage entry, handed to the view through
 * AddUsageRecordContract.View.onDetailResult. Each reference to a certificate, project or company
 * is kept twice, as an id and as a name string. The two times are longs and every other field is a
 * String. It is the only bean here besides PictureBean that is not Serializable, so Java
 * serialization cannot write it.
 */
package com.hzy.projectmanager.function.certificate.bean;

public class UsageDetailBean {

    private String id;
    private String evidenceId;
    private String projectId;
    private String companyId;
    private String evidenceName;
    private String reasons;
    private String projectName;
    /**
     * Stored as text, so no numeric parsing or rounding happens here. Empty or non-numeric input
     * is kept unchanged.
     */
    private String useFee;
    private String usage;
    private String companyName;
    /**
     * startTime and returnTime both read 0 when never set. In this class that is indistinguishable
     * from a genuine value of 0.
     */
    private long startTime;
    private String evidenceHolder;
    private String borrower;
    private long returnTime;
    /**
     * sfReturn and needReturn are plain Strings, and nothing here limits them to a fixed set of
     * values.
     */
    private String sfReturn;
    private String remarks;
    /**
     * Like every other field, it is null until set, and its getter returns whatever was stored
     * without a default.
     */
    private String needReturn;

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
