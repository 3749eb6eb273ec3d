/*
 * Holds the reply to adding a resume: a success value kept as a String, plus a nested ContentBean
 * that carries the resume's scalar fields. Unlike MyResumeBean, this reply has no message field.
 * Its ContentBean has no education or work lists and no split location fields. Values are filled
 * and read only through plain accessors with no checks, so anything never set keeps its default.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.io.Serializable;

public class ResumeAddBean implements Serializable {

    /**
     * content is null until set, so check it before reading any nested field.
     */
    private ContentBean content;
    /**
     * success is text, not a boolean, and stays null if absent.
     */
    private String success;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * A plain nested holder with no lists. Several names differ from the other beans, such as
     * typeworkName against typeWorkName in ResumeaddRequest, so values are copied between them by
     * hand.
     */
    public static class ContentBean {

        private String houseRegister;
        /**
         * age is an int, so it reads 0 when never set; MyResumeBean.ContentBean keeps age as a
         * String, which reads null instead.
         */
        private int age;
        private String birthday;
        private String timeToWorkStamp;
        private String gender;
        private String timeToWork;
        private String id;
        private String realName;
        private String salaExpec;
        private String typeWork;
        private String workingCondition;
        private String createTime;
        private String workNature;
        private String jobIntension;
        private String linkmanNumber;
        /**
         * ageStamp and timeToWorkStamp stay Strings next to the int age, and none of the three is
         * computed from another.
         */
        private String ageStamp;
        /**
         * nowCity is one string here; this reply has no separate province, city or county fields.
         */
        private String nowCity;
        /**
         * typeworkName uses a lower-case w, and its accessors are getTypeworkName and
         * setTypeworkName.
         */
        private String typeworkName;
        private String ducation;
        private String email;
        private String headPortrait;
        private String status;

        public String getHouseRegister() {
            return houseRegister;
        }

        public void setHouseRegister(String houseRegister) {
            this.houseRegister = houseRegister;
        }

        /**
         * Returns 0 for a bean whose age was never assigned, and a caller cannot tell that apart
         * from a real value of 0.
         */
        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getTimeToWorkStamp() {
            return timeToWorkStamp;
        }

        public void setTimeToWorkStamp(String timeToWorkStamp) {
            this.timeToWorkStamp = timeToWorkStamp;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getTimeToWork() {
            return timeToWork;
        }

        public void setTimeToWork(String timeToWork) {
            this.timeToWork = timeToWork;
        }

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

        public String getSalaExpec() {
            return salaExpec;
        }

        public void setSalaExpec(String salaExpec) {
            this.salaExpec = salaExpec;
        }

        public String getTypeWork() {
            return typeWork;
        }

        public void setTypeWork(String typeWork) {
            this.typeWork = typeWork;
        }

        public String getWorkingCondition() {
            return workingCondition;
        }

        public void setWorkingCondition(String workingCondition) {
            this.workingCondition = workingCondition;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWorkNature() {
            return workNature;
        }

        public void setWorkNature(String workNature) {
            this.workNature = workNature;
        }

        public String getJobIntension() {
            return jobIntension;
        }

        public void setJobIntension(String jobIntension) {
            this.jobIntension = jobIntension;
        }

        public String getLinkmanNumber() {
            return linkmanNumber;
        }

        public void setLinkmanNumber(String linkmanNumber) {
            this.linkmanNumber = linkmanNumber;
        }

        public String getAgeStamp() {
            return ageStamp;
        }

        public void setAgeStamp(String ageStamp) {
            this.ageStamp = ageStamp;
        }

        public String getNowCity() {
            return nowCity;
        }

        public void setNowCity(String nowCity) {
            this.nowCity = nowCity;
        }

        public String getTypeworkName() {
            return typeworkName;
        }

        public void setTypeworkName(String typeworkName) {
            this.typeworkName = typeworkName;
        }

        public String getDucation() {
            return ducation;
        }

        public void setDucation(String ducation) {
            this.ducation = ducation;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
