/*
 * Holds one certificate record as plain String fields with matching getters and setters, so one
 * object can be filled from a form and read back when a request is built. AddRecordContract's
 * presenter takes this bean in both addRecord and updateRecord, together with a separate list of
 * image path strings. Its model, in turn, takes a map of RequestBody values plus multipart parts,
 * so the field values travel as text. Every date here is a String, unlike RecordManagerBean where
 * the end date is a long, so any conversion happens outside this class.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.io.Serializable;

public class AddRecordBean implements Serializable {

    /**
     * Every field starts as null, and a getter returns null for any field never set. No setter
     * checks, trims or converts its argument.
     */
    private String alertNumber;
    private String alertDate;
    private String alertPerson;
    private String createDate;
    private String major;
    private String remarks;
    private String evidenceReleaseDate;
    private String evidenceEndDate;
    private String evidenceClassification;
    private String evidenceAssignment;
    private String evidenceType;
    private String grade;
    private String evidenceHolder;
    private String evidenceName;
    /**
     * Nothing in the bean tells an add from an update. That choice comes from which presenter
     * method, addRecord or updateRecord, receives it.
     */
    private String id;
    /**
     * A single String, while both presenter methods take images as a separate List<String>
     * argument rather than reading them from this field.
     */
    private String imageUrl;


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
