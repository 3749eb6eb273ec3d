/*
 * Holds one education or training entry of a resume as plain String fields with accessors. It is
 * the element type of the education lists in both MyResumeBean.ContentBean and ResumeaddRequest,
 * so the same shape serves reading and sending. No field is checked or derived from another.
 */
package com.hzy.projectmanager.information.labour.bean;

/**
 * 学历信息
 */
public class ResumeSchoolBean {

    private String schoolName;
    private String degrEdu;
    /**
     * enrollDate and graduaDate are plain text; nothing here parses them or checks that enrolment
     * comes before graduation.
     */
    private String enrollDate;
    private String eduName;
    private String graduaDate;
    /**
     * resumeId is set on its own; adding an entry to a resume's list does not fill it.
     */
    private String resumeId;
    /**
     * isEntranceExamination is a String, not a boolean, so its values are compared as text.
     */
    private String isEntranceExamination;
    private String major;
    private String schoolAddr;
    /**
     * The certificate and training fields sit beside the school fields in one class, so an entry
     * may fill either group and leave the other null.
     */
    private String certificateBook;
    private String trainingPlace;
    private String trainingCourse;
    private String trainingAgency;

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getEduName() {
        return eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public String getEnrollDate() {
        return enrollDate;
    }

    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    public String getGraduaDate() {
        return graduaDate;
    }

    public void setGraduaDate(String graduaDate) {
        this.graduaDate = graduaDate;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolAddr() {
        return schoolAddr;
    }

    public void setSchoolAddr(String schoolAddr) {
        this.schoolAddr = schoolAddr;
    }

    public String getDegrEdu() {
        return degrEdu;
    }

    public void setDegrEdu(String degrEdu) {
        this.degrEdu = degrEdu;
    }

    public String getCertificateBook() {
        return certificateBook;
    }

    public void setCertificateBook(String certificateBook) {
        this.certificateBook = certificateBook;
    }

    public String getIsEntranceExamination() {
        return isEntranceExamination;
    }

    public void setIsEntranceExamination(String isEntranceExamination) {
        this.isEntranceExamination = isEntranceExamination;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getTrainingPlace() {
        return trainingPlace;
    }

    public void setTrainingPlace(String trainingPlace) {
        this.trainingPlace = trainingPlace;
    }

    public String getTrainingAgency() {
        return trainingAgency;
    }

    public void setTrainingAgency(String trainingAgency) {
        this.trainingAgency = trainingAgency;
    }

    public String getTrainingCourse() {
        return trainingCourse;
    }

    public void setTrainingCourse(String trainingCourse) {
        this.trainingCourse = trainingCourse;
    }
}
