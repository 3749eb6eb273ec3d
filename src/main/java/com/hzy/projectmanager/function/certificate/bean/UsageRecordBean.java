/*
 * One row of the usage list, delivered as a list to UsageRecordContract.View.onSuccess. Its id is
 * what UsageRecordContract.Presenter.setSureBack takes, along with a new sfReturn value and the
 * row's list position, and onBackSuccess reports the position and id back. Compared with
 * UsageDetailBean, the company is a single string with no id, and the certificate reference is
 * called certificateId.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.io.Serializable;

public class UsageRecordBean implements Serializable {

    private String id;
    private String certificateId;
    private String evidenceName;
    private String evidenceHolder;
    private String company;
    private String usage;
    private String useFee;
    /**
     * A long that reads 0 when never set.
     */
    private long startTime;
    /**
     * The same kind of value that setSureBack receives as its second argument. This class does not
     * check it.
     */
    private String sfReturn;
    private String evidenceTypeName;

    public String getEvidenceTypeName() {
        return evidenceTypeName;
    }

    public void setEvidenceTypeName(String evidenceTypeName) {
        this.evidenceTypeName = evidenceTypeName;
    }

    public String getSfReturn() {
        return sfReturn;
    }

    public void setSfReturn(String sfReturn) {
        this.sfReturn = sfReturn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUseFee() {
        return useFee;
    }

    public void setUseFee(String useFee) {
        this.useFee = useFee;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getEvidenceName() {
        return evidenceName;
    }

    public void setEvidenceName(String evidenceName) {
        this.evidenceName = evidenceName;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getEvidenceHolder() {
        return evidenceHolder;
    }

    public void setEvidenceHolder(String evidenceHolder) {
        this.evidenceHolder = evidenceHolder;
    }
}
