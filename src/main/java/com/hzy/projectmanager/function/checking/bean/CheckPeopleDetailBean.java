/*
 * Holds an attendance setup as a tree: one team record with scheduling and policy fields, an
 * optional map area with center and default points, a list of Wi-Fi entries and a list of time
 * entries. Gson can fill it by field names, and at both nested levels the JSON key new is mapped
 * onto newX. Apart from the null-safe team getter, every accessor passes values through unchanged.
 * The nested classes are static, so they can be built without an outer instance.
 */
package com.hzy.projectmanager.function.checking.bean;

import com.google.gson.annotations.SerializedName;
import com.hzy.modulebase.bean.checking.AttendanceTeamTimeBean;
import com.hzy.modulebase.bean.checking.AttendanceTeamWifisBean;

import java.util.List;

/**
 * The team object and its time entries sit side by side at the top level rather than one inside
 * the other.
 */
public class CheckPeopleDetailBean {

    private AttendanceTeamBean attendanceTeam;

    /**
     * The element type comes from the shared bean module, and the list stays null when unset, with
     * no empty default.
     */
    private List<AttendanceTeamTimeBean> attendanceTeamTime;

    /**
     * When no team is set this returns a fresh empty one, so chained getters never meet null here.
     * The fresh object is not stored, so values set on it are lost, and each such call returns a
     * different instance.
     */
    public AttendanceTeamBean getAttendanceTeam() {
        return attendanceTeam == null ? new AttendanceTeamBean() : attendanceTeam;
    }

    public void setAttendanceTeam(AttendanceTeamBean attendanceTeam) {
        this.attendanceTeam = attendanceTeam;
    }

    /**
     * Unlike the team getter, this returns null as is, so callers must check before iterating.
     */
    public List<AttendanceTeamTimeBean> getAttendanceTeamTime() {
        return attendanceTeamTime;
    }

    public void setAttendanceTeamTime(List<AttendanceTeamTimeBean> attendanceTeamTime) {
        this.attendanceTeamTime = attendanceTeamTime;
    }

    /**
     * Every field here is text except the map, the newX flag and the Wi-Fi list.
     */
    public static class AttendanceTeamBean {

        private String id;
        private String createDate;
        private String delFlag;
        private String classCode;
        private String className;
        private String sfEffective;
        /**
         * Start and end times stay raw strings, and no format is checked or parsed in this class,
         * so comparing them needs parsing first.
         */
        private String effectiveStartTime;
        private String effectiveEndTime;
        private String delayedTime;
        /**
         * Stored as a single string, and this class fixes no encoding for the days.
         */
        private String week;
        private String attendanceMode;
        /**
         * Held as text, while the map bean keeps its own deviation as an int; the two are separate
         * values from different JSON objects.
         */
        private String deviation;
        private String sfRange;
        private String sfReplacement;
        private String replacementNum;
        private String compensateMode;
        private String sfAutomatic;
        private String workStatus;
        private String dutyStatus;
        private String sfDefault;
        private String sfAvailable;
        private String companyId;
        /**
         * Stays null when the JSON has no map object, and its getter gives no default.
         */
        private AttendanceTeamMapBean attendanceTeamMap;
        /**
         * The JSON key new is a Java keyword, so the annotation maps it onto this field. Renaming
         * the field keeps the mapping, but dropping the annotation makes Gson look for a key named
         * newX.
         */
        @SerializedName("new")
        private boolean newX;
        /**
         * Uses a type from the shared bean module and may be null.
         */
        private List<AttendanceTeamWifisBean> attendanceTeamWifis;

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
         * Map area of a team: a center and a default point, each as a pair of text coordinates,
         * plus an int deviation, a lattice string and owner ids.
         */
        public static class AttendanceTeamMapBean {

            private String id;
            /**
             * Coordinates are strings, so any distance math needs a parse first, and that parse
             * fails on empty or malformed text.
             */
            private String centerX;
            private String centerY;
            /**
             * Unlike the team-level value this is an int. It is zero when absent, and Gson rejects
             * a JSON value it cannot read as a number, which fails the whole parse.
             */
            private int deviation;
            private String lattice;
            private String name;
            private String delFlag;
            private String companyId;
            /**
             * Links to its owner by id only, and nothing here checks that it matches the enclosing
             * team record.
             */
            private String classId;
            private String defaultX;
            private String defaultY;
            /**
             * Same key mapping as on the team: JSON new fills this boolean, which stays false when
             * the key is missing.
             */
            @SerializedName("new")
            private boolean newX;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public int getDeviation() {
                return deviation;
            }

            public void setDeviation(int deviation) {
                this.deviation = deviation;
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

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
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
