/*
 * One row of the certificate list, delivered as a list to RecordManagerContract.View.onSuccess.
 * The row's id is what RecordManagerContract.Presenter.delData takes, along with the row's list
 * position, and the same pair comes back in onDelSuccess.
 */
package com.hzy.projectmanager.function.certificate.bean;

import java.io.Serializable;

public class RecordManagerBean implements Serializable {

    /**
     * 证件名称：evidenceName
     * 专业：major
     * 持有人：evidenceHolder
     * 过期时间：evidenceEndDate
     */
    private String id;
    private String evidenceName;
    private String grade;
    private String evidenceType;
    /**
     * A long that reads 0 when never set, whereas AddRecordBean keeps a field of the same name as
     * a String. Moving a value between the two beans therefore needs a conversion. The list filter
     * in RecordManagerContract passes this value as an int.
     */
    private long evidenceEndDate;
    private String evidenceHolder;
    private String major;
    /**
     * A String rather than a boolean, and this class enforces no set of values for it.
     */
    private String delFlag;
    /**
     * Sits beside evidenceType, so a row carries both the type value and a separate name string.
     */
    private String evidenceTypeName;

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
