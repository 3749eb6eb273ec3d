/*
 * Holds the fields of a resume add request: flat personal and job fields plus lists of education
 * and work entries. The lists use the same element types as MyResumeBean.ContentBean but are named
 * sharingEduDndergoDtos and sharingWorkDndergoDtos, not the Vos names. Copying a loaded resume
 * into a request therefore means moving each list by hand. There are no age, stamp, createTime or
 * split location fields. All values are Strings or Lists stored without checks.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.util.List;

public class ResumeaddRequest {

    /**
     * id is null until set, and nothing here requires it to be present.
     */
    private String id;
    private String realName;
    private String gender;
    private String birthday;
    private String timeToWork;
    private String houseRegister;
    private String nowCity;
    private String email;
    private String linkmanNumber;
    private String workNature;
    private String salaExpec;
    private String jobIntension;
    private String workingCondition;
    private String typeWork;
    /**
     * typeWorkName has a capital W here, unlike typeworkName in ResumeAddBean and typeWorkNameCn
     * in MyResumeBean.
     */
    private String typeWorkName;
    private String headPortrait;
    private String status;
    /**
     * Both lists stay null until set, and the setters keep the caller's list reference rather than
     * a copy.
     */
    private List<ResumeSchoolBean> sharingEduDndergoDtos;
    private List<WorkExperienceBean> sharingWorkDndergoDtos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * The status accessors sit between getBirthday and setBirthday; their order has no effect on
     * behaviour.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTimeToWork() {
        return timeToWork;
    }

    public void setTimeToWork(String timeToWork) {
        this.timeToWork = timeToWork;
    }

    public String getHouseRegister() {
        return houseRegister;
    }

    public void setHouseRegister(String houseRegister) {
        this.houseRegister = houseRegister;
    }

    public String getNowCity() {
        return nowCity;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLinkmanNumber() {
        return linkmanNumber;
    }

    public void setLinkmanNumber(String linkmanNumber) {
        this.linkmanNumber = linkmanNumber;
    }

    public String getWorkNature() {
        return workNature;
    }

    public void setWorkNature(String workNature) {
        this.workNature = workNature;
    }

    public String getSalaExpec() {
        return salaExpec;
    }

    public void setSalaExpec(String salaExpec) {
        this.salaExpec = salaExpec;
    }

    public String getJobIntension() {
        return jobIntension;
    }

    public void setJobIntension(String jobIntension) {
        this.jobIntension = jobIntension;
    }

    public String getWorkingCondition() {
        return workingCondition;
    }

    public void setWorkingCondition(String workingCondition) {
        this.workingCondition = workingCondition;
    }

    public String getTypeWork() {
        return typeWork;
    }

    public void setTypeWork(String typeWork) {
        this.typeWork = typeWork;
    }

    public String getTypeWorkName() {
        return typeWorkName;
    }

    public void setTypeWorkName(String typeWorkName) {
        this.typeWorkName = typeWorkName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    /**
     * Returns the live list, so edits made through it change what this request holds.
     */
    public List<ResumeSchoolBean> getSharingEduDndergoDtos() {
        return sharingEduDndergoDtos;
    }

    public void setSharingEduDndergoDtos(List<ResumeSchoolBean> sharingEduDndergoDtos) {
        this.sharingEduDndergoDtos = sharingEduDndergoDtos;
    }

    public List<WorkExperienceBean> getSharingWorkDndergoDtos() {
        return sharingWorkDndergoDtos;
    }

    public void setSharingWorkDndergoDtos(List<WorkExperienceBean> sharingWorkDndergoDtos) {
        this.sharingWorkDndergoDtos = sharingWorkDndergoDtos;
    }


}
