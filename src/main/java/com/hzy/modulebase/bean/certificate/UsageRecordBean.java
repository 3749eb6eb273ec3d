/*
 * Holds one row of a certificate usage list: the record and certificate ids, certificate name,
 * type name, holder, usage, company, fee, a return flag and a numeric start time. Implementing
 * Serializable allows Java object serialization. No serialVersionUID is declared, so the id is
 * computed from the class shape.
 */
package com.hzy.modulebase.bean.certificate;

import java.io.Serializable;

public class UsageRecordBean implements Serializable {

    private String id;
    private String certificateId;
    private String evidenceName;
    private String usage;
    private String company;
    /**
     * A primitive long, so it reads as 0 until set.
     */
    private long startTime;
    private String evidenceHolder;
    /**
     * Return state kept as text; no set of allowed values is enforced.
     */
    private String sfReturn;
    private String evidenceTypeName;
    /**
     * The fee is kept as text, so amounts are neither parsed nor rounded here.
     */
    private String useFee;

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
