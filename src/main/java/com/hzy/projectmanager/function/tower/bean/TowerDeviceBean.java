/*
 * Describes one tower crane device as read from JSON with Gson. It holds ids and names for the
 * device, black box, project and roster user, nested createBy and updateBy objects with two
 * timestamps, a centre position, a status, counters and a set of specification values. Each of the
 * 28 fields has a plain getter and setter with no validation or conversion, so whatever was set is
 * returned as is. The class is Serializable, but Java serialization of a whole object succeeds
 * only if the nested createBy and updateBy types are Serializable too.
 */
package com.hzy.projectmanager.function.tower.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TowerDeviceBean implements Serializable {

    private String id;
    /**
     * A nested object rather than a plain id. It stays null when the JSON has no createBy key.
     */
    private CreateByBean createBy;
    /**
     * Both timestamps are longs, so a missing value reads as 0, not null.
     */
    private long createDate;
    private long updateDate;
    private String delFlag;
    private String blackBoxId;
    private String projectId;
    private String projectName;
    private String towerCraneName;
    private String userRosterId;
    private String userRosterName;
    /**
     * The centre coordinates arrive as text and must be parsed before any position arithmetic, for
     * example "12.5" to 12.5.
     */
    private String centerX;
    private String centerY;
    /**
     * Status is text, not a boolean, so callers test it by comparing strings.
     */
    private String status;
    /**
     * The JSON key "new" is a Java keyword, so Gson maps it onto newX. The accessors are isNewX
     * and setNewX.
     */
    @SerializedName("new")
    private boolean newX;
    /**
     * The online time and today's alarm count are Strings, so a count such as "3" must be parsed
     * before it can be summed across devices.
     */
    private String totalOnlineTime;
    private String todayAlarmCount;
    /**
     * Every specification value from ropeRatio to boomHeight is a String, so units and decimals
     * stay exactly as sent, and any numeric comparison needs parsing first.
     */
    private String ropeRatio;
    private String maximumLiftingWeight;
    private String maximumTorque;
    private String boomLength;
    private String balanceArmLength;
    private String boomHeight;
    /**
     * Nothing in this class limits propertyStatus, craneType, manufacturer or
     * bitSensorInstallationStatus to a fixed set of values.
     */
    private String propertyStatus;
    private String craneType;
    private String manufacturer;
    private String bitSensorInstallationStatus;
    /**
     * updateBy's accessors come before its field. Java lets methods use a field declared later, so
     * this order has no effect.
     */
    public UpdateByBean getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(UpdateByBean updateBy) {
        this.updateBy = updateBy;
    }
    /**
     * Like createBy, a nested object that stays null when the JSON lacks it.
     */
    private UpdateByBean updateBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CreateByBean getCreateBy() {
        return createBy;
    }

    public void setCreateBy(CreateByBean createBy) {
        this.createBy = createBy;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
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

    public String getUserRosterName() {
        return userRosterName;
    }

    public void setUserRosterName(String userRosterName) {
        this.userRosterName = userRosterName;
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

    public String getUserRosterId() {
        return userRosterId;
    }

    public void setUserRosterId(String userRosterId) {
        this.userRosterId = userRosterId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isNewX() {
        return newX;
    }

    public void setNewX(boolean newX) {
        this.newX = newX;
    }

    public String getTotalOnlineTime() {
        return totalOnlineTime;
    }

    public void setTotalOnlineTime(String totalOnlineTime) {
        this.totalOnlineTime = totalOnlineTime;
    }

    public String getTodayAlarmCount() {
        return todayAlarmCount;
    }

    public void setTodayAlarmCount(String todayAlarmCount) {
        this.todayAlarmCount = todayAlarmCount;
    }

    public String getRopeRatio() {
        return ropeRatio;
    }

    public void setRopeRatio(String ropeRatio) {
        this.ropeRatio = ropeRatio;
    }

    public String getMaximumLiftingWeight() {
        return maximumLiftingWeight;
    }

    public void setMaximumLiftingWeight(String maximumLiftingWeight) {
        this.maximumLiftingWeight = maximumLiftingWeight;
    }

    public String getMaximumTorque() {
        return maximumTorque;
    }

    public void setMaximumTorque(String maximumTorque) {
        this.maximumTorque = maximumTorque;
    }

    public String getBoomLength() {
        return boomLength;
    }

    public void setBoomLength(String boomLength) {
        this.boomLength = boomLength;
    }

    public String getBalanceArmLength() {
        return balanceArmLength;
    }

    public void setBalanceArmLength(String balanceArmLength) {
        this.balanceArmLength = balanceArmLength;
    }

    public String getBoomHeight() {
        return boomHeight;
    }

    public void setBoomHeight(String boomHeight) {
        this.boomHeight = boomHeight;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public String getCraneType() {
        return craneType;
    }

    public void setCraneType(String craneType) {
        this.craneType = craneType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getBitSensorInstallationStatus() {
        return bitSensorInstallationStatus;
    }

    public void setBitSensorInstallationStatus(String bitSensorInstallationStatus) {
        this.bitSensorInstallationStatus = bitSensorInstallationStatus;
    }


}
