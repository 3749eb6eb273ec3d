/*
 * Models an attendance rule response that Gson fills. At the top level are one team settings
 * object and a list of team time entries; inside the team are its schedule fields, an optional
 * location area, Wi-Fi entries and a map list. Every accessor except the team getter is plain
 * field access. Gson binds these fields by name through reflection, so the order in which fields
 * are declared does not matter. The team getter substitutes an empty object when no team arrived,
 * so callers can read its fields without a null check.
 */
package com.hzy.modulebase.bean.checking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取签到规则
 * 基本信息
 */
public class CheckPeopleDetailBean {

    /**
     * Null when the parsed data had no team object or before setAttendanceTeam is called; reading
     * through the getter hides that case.
     */
    private AttendanceTeamBean attendanceTeam;

    /**
     * Returns a fresh empty AttendanceTeamBean when the field is null, without storing it. Each
     * such call yields a new object whose fields are all null or false, and changes made to it are
     * lost. For example, on a bean with no team, getAttendanceTeam().setId("x") still leaves
     * getAttendanceTeam().getId() null.
     */
    public AttendanceTeamBean getAttendanceTeam() {
        return attendanceTeam == null ? new AttendanceTeamBean() : attendanceTeam;
    }

    public void setAttendanceTeam(AttendanceTeamBean attendanceTeam) {
        this.attendanceTeam = attendanceTeam;
    }

    /**
     * Unlike the team getter, this returns the list as stored, so it is null when absent and
     * callers must check before iterating.
     */
    public List<AttendanceTeamTimeBean> getAttendanceTeamTime() {
        return attendanceTeamTime;
    }

    public void setAttendanceTeamTime(List<AttendanceTeamTimeBean> attendanceTeamTime) {
        this.attendanceTeamTime = attendanceTeamTime;
    }

    /**
     * Declared after its accessors; Gson binds by field name, so the position has no effect on
     * parsing.
     */
    private List<AttendanceTeamTimeBean> attendanceTeamTime;

    /**
     * Static, so it can be constructed without an enclosing CheckPeopleDetailBean, as the fallback
     * in getAttendanceTeam does.
     */
    public static class AttendanceTeamBean {

        private String id;
        private String createDate;
        private String delFlag;
        private String classCode;
        private String className;
        /**
         * The effective, range, replacement, automatic, default and available switches are all
         * Strings. Their values are compared as text and never converted to booleans or numbers by
         * this class.
         */
        private String sfEffective;
        /**
         * The effective window bounds and the delay are strings with no parsing or order check; an
         * end before the start is stored as is.
         */
        private String effectiveStartTime;
        private String effectiveEndTime;
        private String delayedTime;
        private String week;
        private String attendanceMode;
        private String deviation;
        private String sfRange;
        private String sfReplacement;
        /**
         * The replacement count is text too, so "3" and "03" are different values here.
         */
        private String replacementNum;
        private String compensateMode;
        private String sfAutomatic;
        private String workStatus;
        private String dutyStatus;
        private String sfDefault;
        private String sfAvailable;
        private String companyId;
        /**
         * A single nested object, unlike the Wi-Fi and map lists. It is null when absent, and its
         * getter does not substitute an empty instance.
         */
        private AttendanceTeamMapBean attendanceTeamMap;
        /**
         * Maps the JSON key "new" onto newX, because new is a Java keyword and cannot be a field
         * name; a missing key leaves newX false.
         */
        @SerializedName("new")
        private boolean newX;
        /**
         * List fields are stored and returned as received. When parsed by Gson, null means the key
         * was absent, and an empty list means the key was present with no entries.
         */
        private List<AttendanceTeamWifisBean> attendanceTeamWifis;

        public List<AttendanceTeamMapListBean> getAttendanceTeamMapList() {
            return attendanceTeamMapList;
        }

        public void setAttendanceTeamMapList(List<AttendanceTeamMapListBean> attendanceTeamMapList) {
            this.attendanceTeamMapList = attendanceTeamMapList;
        }

        /**
         * Declared after its accessors; as with the outer list, declaration order does not affect
         * binding.
         */
        private List<AttendanceTeamMapListBean> attendanceTeamMapList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getSfEffective() {
            return sfEffective;
        }

        public void setSfEffective(String sfEffective) {
            this.sfEffective = sfEffective;
        }

        public String getEffectiveStartTime() {
            return effectiveStartTime;
        }

        public void setEffectiveStartTime(String effectiveStartTime) {
            this.effectiveStartTime = effectiveStartTime;
        }

        public String getEffectiveEndTime() {
            return effectiveEndTime;
        }

        public void setEffectiveEndTime(String effectiveEndTime) {
            this.effectiveEndTime = effectiveEndTime;
        }

        public String getDelayedTime() {
            return delayedTime;
        }

        public void setDelayedTime(String delayedTime) {
            this.delayedTime = delayedTime;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getAttendanceMode() {
            return attendanceMode;
        }

        public void setAttendanceMode(String attendanceMode) {
            this.attendanceMode = attendanceMode;
        }

        public String getDeviation() {
            return deviation;
        }

        public void setDeviation(String deviation) {
            this.deviation = deviation;
        }

        public String getSfRange() {
            return sfRange;
        }

        public void setSfRange(String sfRange) {
            this.sfRange = sfRange;
        }

        public String getSfReplacement() {
            return sfReplacement;
        }

        public void setSfReplacement(String sfReplacement) {
            this.sfReplacement = sfReplacement;
        }

        public String getReplacementNum() {
            return replacementNum;
        }

        public void setReplacementNum(String replacementNum) {
            this.replacementNum = replacementNum;
        }

        public String getCompensateMode() {
            return compensateMode;
        }

        public void setCompensateMode(String compensateMode) {
            this.compensateMode = compensateMode;
        }

        public String getSfAutomatic() {
            return sfAutomatic;
        }

        public void setSfAutomatic(String sfAutomatic) {
            this.sfAutomatic = sfAutomatic;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public String getDutyStatus() {
            return dutyStatus;
        }

        public void setDutyStatus(String dutyStatus) {
            this.dutyStatus = dutyStatus;
        }

        public String getSfDefault() {
            return sfDefault;
        }

        public void setSfDefault(String sfDefault) {
            this.sfDefault = sfDefault;
        }

        public String getSfAvailable() {
            return sfAvailable;
        }

        public void setSfAvailable(String sfAvailable) {
            this.sfAvailable = sfAvailable;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public AttendanceTeamMapBean getAttendanceTeamMap() {
            return attendanceTeamMap;
        }

        public void setAttendanceTeamMap(AttendanceTeamMapBean attendanceTeamMap) {
            this.attendanceTeamMap = attendanceTeamMap;
        }

        public boolean isNewX() {
            return newX;
        }

        public void setNewX(boolean newX) {
            this.newX = newX;
        }

        public List<AttendanceTeamWifisBean> getAttendanceTeamWifis() {
            return attendanceTeamWifis;
        }

        public void setAttendanceTeamWifis(List<AttendanceTeamWifisBean> attendanceTeamWifis) {
            this.attendanceTeamWifis = attendanceTeamWifis;
        }

        /**
         * Describes a location area: center and default coordinates, a deviation, a lattice
         * string, a name, and company and class ids.
         */
        public static class AttendanceTeamMapBean {

            /**
             * Coordinates are strings, so any numeric use needs parsing by the caller, and a
             * malformed value only shows up there.
             */
            private String centerX;
            private String centerY;
            /**
             * Separate from the team's own deviation field; the two are not linked or reconciled
             * here.
             */
            private String deviation;
            private String id;
            private String delFlag;
            private String lattice;
            private String name;
            private String companyId;
            private String classId;
            private String defaultX;
            private String defaultY;
            /**
             * Repeats the mapping of the JSON key "new", needed again because this class has its
             * own field.
             */
            @SerializedName("new")
            private boolean newX;

            public String getCenterX() {
                return centerX;
            }

            public void setCenterX(String centerX) {
                this.centerX = centerX;
            }

            public String getCenterY() {
                return centerY;
            }

            public void setCenterY(String centerY) {
                this.centerY = centerY;
            }

            public String getDeviation() {
                return deviation;
            }

            public void setDeviation(String deviation) {
                this.deviation = deviation;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getLattice() {
                return lattice;
            }

            public void setLattice(String lattice) {
                this.lattice = lattice;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(String defaultX) {
                this.defaultX = defaultX;
            }

            public String getDefaultY() {
                return defaultY;
            }

            public void setDefaultY(String defaultY) {
                this.defaultY = defaultY;
            }

            public boolean isNewX() {
                return newX;
            }

            public void setNewX(boolean newX) {
                this.newX = newX;
            }
        }


    }
}
