/*
 * Holds one alarm record as read from JSON with Gson. It has identifiers for the record, black
 * box, project and tower crane, the SOS type and alarm reason, two person names with a driver id,
 * and two time values. AlarmRlViewAdapter reads the black box id, crane name, record time, alarm
 * reason and driver name to fill a list row; the other fields are only reached through their
 * getters and setters. Every field is a String, long or boolean, and the class is Serializable, so
 * a whole record can go through Java serialization.
 */
package com.hzy.projectmanager.function.tower.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlarmRecordBean implements Serializable {

    private String id;
    /**
     * Kept as a long, unlike recordTime, which is already text. The adapter displays recordTime,
     * not this value.
     */
    private long createDate;
    private String delFlag;
    private String blackBoxId;
    private String projectId;
    private String projectName;
    private String towerCraneId;
    private String towerCraneName;
    private String sosType;
    private String alarmReason;
    private String userRosterName;
    private String driverName;   //操作人
    /**
     * The JSON key "new" is a Java keyword and cannot be a field name, so it is mapped onto newX.
     * The accessors isNewX and setNewX follow the field name, not the key.
     */
    @SerializedName("new")
    private boolean newX;
    private String recordTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getBlackBoxId() {
        return blackBoxId;
    }

    public void setBlackBoxId(String blackBoxId) {
        this.blackBoxId = blackBoxId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTowerCraneName() {
        return towerCraneName;
    }

    public void setTowerCraneName(String towerCraneName) {
        this.towerCraneName = towerCraneName;
    }

    public String getSosType() {
        return sosType;
    }

    public void setSosType(String sosType) {
        this.sosType = sosType;
    }

    public String getAlarmReason() {
        return alarmReason;
    }

    public void setAlarmReason(String alarmReason) {
        this.alarmReason = alarmReason;
    }

    public String getUserRosterName() {
        return userRosterName;
    }

    public void setUserRosterName(String userRosterName) {
        this.userRosterName = userRosterName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTowerCraneId() {
        return towerCraneId;
    }

    public void setTowerCraneId(String towerCraneId) {
        this.towerCraneId = towerCraneId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public boolean isNewX() {
        return newX;
    }

    public void setNewX(boolean newX) {
        this.newX = newX;
    }

    /**
     * driverId is declared at the end of the class. Java lets these methods use a field declared
     * later, and field order does not affect deserialization.
     */
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    private String driverId;
}
