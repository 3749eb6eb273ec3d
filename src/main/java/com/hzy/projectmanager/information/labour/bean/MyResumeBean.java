/*
 * Holds a resume as read back: an envelope with message, success and content, and a nested
 * ContentBean with personal, location and job-preference fields plus lists of education and
 * work-history entries. Every field is a String or a List, set and read only through plain
 * accessors with no checks, so any value never set stays null. Location is kept three ways at
 * once: as a single string, as province, city and county parts, and as matching Cn parts. Nothing
 * here keeps these three forms in step. The envelope and ContentBean are both marked Serializable.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的简历
 */
public class MyResumeBean implements Serializable {

    private String message;
    /**
     * content is null until set, so a reader must check it before reaching into the nested resume
     * fields.
     */
    private ContentBean content;
    /**
     * success is kept as text rather than a boolean, so callers compare the string, and a missing
     * value stays null.
     */
    private String success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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
     * Every scalar field here is a String, including age and the stamp fields, so any numeric or
     * date use means parsing by the caller.
     */
    public static class ContentBean implements Serializable {

        private String houseRegister;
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
        private String typeWorkNameCn;
        private String jobIntension;
        private String linkmanNumber;
        private String email;
        private String status;
        /**
         * The accessors for this field are getDucation and setDucation, spelled as the field name
         * stands.
         */
        private String ducation;
        private String headPortrait;
        /**
         * salaExpecName is stored beside salaExpec, and nothing here fills one from the other.
         */
        private String salaExpecName;
        /**
         * age and ageStamp are separate strings; neither is derived from the other, so each must
         * be set on its own.
         */
        private String age;
        private String ageStamp;
        /**
         * Both lists stay null, not empty, until set, so a loop over either needs a null check
         * first.
         */
        private List<ResumeSchoolBean> sharingEduDndergoVos;
        private List<WorkExperienceBean> sharingWorkDndergoVos;

        /**
         * These three parts are independent of nowCity and of the Cn parts; setting one never
         * updates another.
         */
        private String nowCityProvince;//当前城市所在省
        private String nowCityCity;//当前城市所在市
        private String nowCityCounty;//当前城市所在区县
        private String houseRegisterProvince;//户籍城市所在省
        private String houseRegisterCity;//户籍城市所在市
        private String houseRegisterCounty;//户籍城市所在区县

        /**
         * idCard is stored exactly as given, with no format or length check.
         */
        private String idCard;
        /**
         * Each Cn field pairs with the same-named field without the suffix, and the two must be
         * filled separately.
         */
        private String houseRegisterProvinceCn;//户籍城市所在省
        private String houseRegisterCityCn;//户籍城市所在市
        private String houseRegisterCountyCn;//户籍城市所在区县

        public String getNowCityProvinceCn() {
            return nowCityProvinceCn;
        }

        public void setNowCityProvinceCn(String nowCityProvinceCn) {
            this.nowCityProvinceCn = nowCityProvinceCn;
        }

        public String getNowCityCityCn() {
            return nowCityCityCn;
        }

        public void setNowCityCityCn(String nowCityCityCn) {
            this.nowCityCityCn = nowCityCityCn;
        }

        public String getNowCityCountyCn() {
            return nowCityCountyCn;
        }

        public void setNowCityCountyCn(String nowCityCountyCn) {
            this.nowCityCountyCn = nowCityCountyCn;
        }

        /**
         * These fields are declared after their accessors, which Java allows, and pair with
         * nowCityProvince, nowCityCity and nowCityCounty.
         */
        private String nowCityProvinceCn;//当前城市所在省
        private String nowCityCityCn;//当前城市所在市
        private String nowCityCountyCn;//当前城市所在区县

        public String getHouseRegisterProvinceCn() {
            return houseRegisterProvinceCn;
        }

        public void setHouseRegisterProvinceCn(String houseRegisterProvinceCn) {
            this.houseRegisterProvinceCn = houseRegisterProvinceCn;
        }

        public String getHouseRegisterCityCn() {
            return houseRegisterCityCn;
        }

        public void setHouseRegisterCityCn(String houseRegisterCityCn) {
            this.houseRegisterCityCn = houseRegisterCityCn;
        }

        public String getHouseRegisterCountyCn() {
            return houseRegisterCountyCn;
        }

        public void setHouseRegisterCountyCn(String houseRegisterCountyCn) {
            this.houseRegisterCountyCn = houseRegisterCountyCn;
        }

        /**
         * nowCity is a single combined value held apart from the split province, city and county
         * fields.
         */
        private String nowCity;

        public String getNowCityProvince() {
            return nowCityProvince;
        }

        public void setNowCityProvince(String nowCityProvince) {
            this.nowCityProvince = nowCityProvince;
        }

        public String getNowCityCity() {
            return nowCityCity;
        }

        public void setNowCityCity(String nowCityCity) {
            this.nowCityCity = nowCityCity;
        }

        public String getNowCityCounty() {
            return nowCityCounty;
        }

        public void setNowCityCounty(String nowCityCounty) {
            this.nowCityCounty = nowCityCounty;
        }

        public String getHouseRegisterCity() {
            return houseRegisterCity;
        }

        public void setHouseRegisterCity(String houseRegisterCity) {
            this.houseRegisterCity = houseRegisterCity;
        }

        public String getHouseRegisterCounty() {
            return houseRegisterCounty;
        }

        public void setHouseRegisterCounty(String houseRegisterCounty) {
            this.houseRegisterCounty = houseRegisterCounty;
        }

        public String getHouseRegisterProvince() {
            return houseRegisterProvince;
        }

        public void setHouseRegisterProvince(String houseRegisterProvince) {
            this.houseRegisterProvince = houseRegisterProvince;
        }

        public String getSalaExpecName() {
            return salaExpecName;
        }

        public void setSalaExpecName(String salaExpecName) {
            this.salaExpecName = salaExpecName;
        }

        public String getTypeWorkNameCn() {
            return typeWorkNameCn;
        }

        public void setTypeWorkNameCn(String typeWorkNameCn) {
            this.typeWorkNameCn = typeWorkNameCn;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAgeStamp() {
            return ageStamp;
        }

        public void setAgeStamp(String ageStamp) {
            this.ageStamp = ageStamp;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getHouseRegister() {
            return houseRegister;
        }

        public void setHouseRegister(String houseRegister) {
            this.houseRegister = houseRegister;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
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

        public String getNowCity() {
            return nowCity;
        }

        public void setNowCity(String nowCity) {
            this.nowCity = nowCity;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimeToWork() {
            return timeToWork;
        }

        public void setTimeToWork(String timeToWork) {
            this.timeToWork = timeToWork;
        }

        public String getTimeToWorkStamp() {
            return timeToWorkStamp;
        }

        public void setTimeToWorkStamp(String timeToWorkStamp) {
            this.timeToWorkStamp = timeToWorkStamp;
        }

        public String getTypeWork() {
            return typeWork;
        }

        public void setTypeWork(String typeWork) {
            this.typeWork = typeWork;
        }

        public String getWorkNature() {
            return workNature;
        }

        public void setWorkNature(String workNature) {
            this.workNature = workNature;
        }

        public String getWorkingCondition() {
            return workingCondition;
        }

        public void setWorkingCondition(String workingCondition) {
            this.workingCondition = workingCondition;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to the list show in
         * this bean.
         */
        public List<ResumeSchoolBean> getSharingEduDndergoVos() {
            return sharingEduDndergoVos;
        }

        /**
         * Stores the given list reference without copying, so the caller and this bean share one
         * list; passing null clears it.
         */
        public void setSharingEduDndergoVos(List<ResumeSchoolBean> sharingEduDndergoVos) {
            this.sharingEduDndergoVos = sharingEduDndergoVos;
        }

        public List<WorkExperienceBean> getSharingWorkDndergoVos() {
            return sharingWorkDndergoVos;
        }

        /**
         * The same sharing rule applies here: the work-history list passed in is kept by
         * reference, not copied.
         */
        public void setSharingWorkDndergoVos(List<WorkExperienceBean> sharingWorkDndergoVos) {
            this.sharingWorkDndergoVos = sharingWorkDndergoVos;
        }

    }
}
