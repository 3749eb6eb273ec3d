/*
 * Holds the fields of one certificate ledger entry as plain text values, including dates, alert
 * settings, holder, grade and company name. Every member is a private String reached through a
 * matching getter and setter with no checks or conversion, so callers read back each value exactly
 * as it was set. Implementing Serializable lets a filled instance be written and read back with
 * Java object serialization.
 */
package com.hzy.modulebase.bean.certificate;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape.
 * Adding, removing or retyping a member therefore makes earlier serialized forms unreadable.
 */
public class AddRecordBean implements Serializable {

    private String id;
    private String imageUrl;
    private String major;
    private String evidenceName;
    /**
     * Held as text rather than a number, so a value such as "30" is never range-checked or
     * converted here.
     */
    private String alertNumber;
    /**
     * Dates are kept as strings, so no format is enforced and no parsing happens; whatever text a
     * caller sets is returned unchanged.
     */
    private String evidenceEndDate;
    private String evidenceHolder;
    private String alertDate;
    private String evidenceType;
    private String evidenceClassification;
    private String grade;
    private String alertPerson;
    private String createDate;
    private String remarks;
    private String evidenceReleaseDate;//发证日期
    private String evidenceAssignment;//公司名
     /*
    证书台账新增
     */

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getAlertNumber() {
        return alertNumber;
    }

    public void setAlertNumber(String alertNumber) {
        this.alertNumber = alertNumber;
    }

    public String getAlertDate() {
        return alertDate;
    }

    public void setAlertDate(String alertDate) {
        this.alertDate = alertDate;
    }

    public String getAlertPerson() {
        return alertPerson;
    }

    public void setAlertPerson(String alertPerson) {
        this.alertPerson = alertPerson;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEvidenceReleaseDate() {
        return evidenceReleaseDate;
    }

    public void setEvidenceReleaseDate(String evidenceReleaseDate) {
        this.evidenceReleaseDate = evidenceReleaseDate;
    }

    public String getEvidenceEndDate() {
        return evidenceEndDate;
    }

    public void setEvidenceEndDate(String evidenceEndDate) {
        this.evidenceEndDate = evidenceEndDate;
    }

    public String getEvidenceClassification() {
        return evidenceClassification;
    }

    public void setEvidenceClassification(String evidenceClassification) {
        this.evidenceClassification = evidenceClassification;
    }

    public String getEvidenceAssignment() {
        return evidenceAssignment;
    }

    public void setEvidenceAssignment(String evidenceAssignment) {
        this.evidenceAssignment = evidenceAssignment;
    }

    public String getEvidenceType() {
        return evidenceType;
    }

    public void setEvidenceType(String evidenceType) {
        this.evidenceType = evidenceType;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getEvidenceHolder() {
        return evidenceHolder;
    }

    public void setEvidenceHolder(String evidenceHolder) {
        this.evidenceHolder = evidenceHolder;
    }

    public String getEvidenceName() {
        return evidenceName;
    }

    public void setEvidenceName(String evidenceName) {
        this.evidenceName = evidenceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
