/*
 * Carries one certificate record: id, name, grade, a type code with its display name, holder,
 * major, a deletion flag and an end date stored as a number. All members are plain fields behind
 * getters and setters with no logic.
 */
package com.hzy.modulebase.bean.certificate;

import java.io.Serializable;

public class RecordManagerBean implements Serializable {

    private String id;
    private String evidenceName;
    private String grade;
    private String evidenceType;
    private String evidenceTypeName;
    /**
     * Unlike the text dates in AddRecordBean, the end date is a primitive long, so an unset value
     * reads as 0 rather than null. This class does not fix its unit.
     */
    private long evidenceEndDate;
    private String evidenceHolder;
    private String major;
    /**
     * Kept as a String, so comparisons against it must use string equality, not numeric checks.
     */
    private String delFlag;

    public String getEvidenceTypeName() {
        return evidenceTypeName;
    }

    public void setEvidenceTypeName(String evidenceTypeName) {
        this.evidenceTypeName = evidenceTypeName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEvidenceName() {
        return evidenceName;
    }

    public void setEvidenceName(String evidenceName) {
        this.evidenceName = evidenceName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getEvidenceType() {
        return evidenceType;
    }

    public void setEvidenceType(String evidenceType) {
        this.evidenceType = evidenceType;
    }

    public long getEvidenceEndDate() {
        return evidenceEndDate;
    }

    public void setEvidenceEndDate(long evidenceEndDate) {
        this.evidenceEndDate = evidenceEndDate;
    }

    public String getEvidenceHolder() {
        return evidenceHolder;
    }

    public void setEvidenceHolder(String evidenceHolder) {
        this.evidenceHolder = evidenceHolder;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }
}
