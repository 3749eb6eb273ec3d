/*
 * Holds three lists of device entries (environment devices, elevators and tower cranes), each list
 * typed to its own static nested class of plain String fields. Data enters only through setters
 * and leaves only through getters; nothing here computes, validates, converts or sorts. No class
 * declares a constructor, so each has the implicit public no-argument constructor and starts with
 * every field null. Because the outer and nested classes are all Serializable and the nested ones
 * are static, one instance with its lists serializes as a single object graph, as long as the List
 * implementations it holds are serializable too.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;

public class SafeMonitorLinkBean implements Serializable {

    /**
     * Starts as null, not as an empty list, so a caller that loops over getEnvironmentList()
     * before any setter has run gets a NullPointerException unless it checks for null first.
     */
    private List<EnvironmentListBean> environmentList;
    /**
     * Kept apart from the tower crane list even though both entry types declare id, projectId,
     * driverName, centerX and centerY, because the two nested classes share no supertype and
     * cannot sit in one typed list.
     */
    private List<ElevatorInfoListBean> elevatorInfoList;
    /**
     * Like the other two lists, this may be null, empty or hold duplicate entries; nothing here
     * checks size or uniqueness.
     */
    private List<TowerCraneInfoListBean> towerCraneInfoList;

    /**
     * Returns the stored reference itself rather than a copy, so adding or removing entries
     * through the returned list changes what this bean holds.
     */
    public List<EnvironmentListBean> getEnvironmentList() {
        return environmentList;
    }

    /**
     * Keeps the caller's list object, so later edits the caller makes to that list show through
     * the getter; passing null clears the field.
     */
    public void setEnvironmentList(List<EnvironmentListBean> environmentList) {
        this.environmentList = environmentList;
    }

    /**
     * Same sharing rule as the environment list: the live list is handed out, and any holder's
     * edits are seen by all.
     */
    public List<ElevatorInfoListBean> getElevatorInfoList() {
        return elevatorInfoList;
    }

    /**
     * Stores the given reference unchanged; null is accepted and later returned as null.
     */
    public void setElevatorInfoList(List<ElevatorInfoListBean> elevatorInfoList) {
        this.elevatorInfoList = elevatorInfoList;
    }

    /**
     * Returns the live list, so changes made by a caller here become part of this bean.
     */
    public List<TowerCraneInfoListBean> getTowerCraneInfoList() {
        return towerCraneInfoList;
    }

    /**
     * Stores the given reference without a copy or a null check.
     */
    public void setTowerCraneInfoList(List<TowerCraneInfoListBean> towerCraneInfoList) {
        this.towerCraneInfoList = towerCraneInfoList;
    }

    /**
     * This nested class implements Serializable, so a parent whose lists contain instances of it
     * can be serialized along with the outer class.
     */
    public static class EnvironmentListBean implements Serializable {

        /**
         * deviceNum and id are separate values; nothing ties them together or enforces uniqueness,
         * so two entries may carry the same id.
         */
        private String deviceNum;
        private String id;
        private String deviceName;
        /**
         * Free text with no default and no fixed set of values, so readers must handle null and
         * unexpected strings themselves.
         */
        private String status;

        public String getDeviceNum() {
            return deviceNum;
        }

        public void setDeviceNum(String deviceNum) {
            this.deviceNum = deviceNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * This nested class is Serializable as well, the same as the environment entries.
     */
    public static class ElevatorInfoListBean implements Serializable {

        private String id;
        /**
         * Stored exactly as given; no code in this class drops or hides entries based on this
         * value.
         */
        private String delFlag;
        private String projectId;
        private String projectName;
        private String elevatorName;
        private String driverId;
        private String driverName;
        private String constructionState;
        /**
         * Coordinates are kept as text, so using them needs parsing: Double.parseDouble("12.5")
         * yields 12.5, Double.parseDouble(null) throws NullPointerException and "abc" throws
         * NumberFormatException.
         */
        private String centerX;
        private String centerY;
        /**
         * A count kept as a String: Integer.parseInt("3") gives 3, while null or "n/a" throws
         * NumberFormatException, so the caller owns that failure case.
         */
        private String alarmCount;
        private String onlineStatus;
        private String alarmState;
        private String totalOnlineTime;
        private String hoistBoxId;
        /**
         * Each warning and alarm limit is an independent String, and nothing checks that a warning
         * value lies below its alarm value; compare them only after parsing, since
         * "9".compareTo("10") is positive even though 9 is less than 10.
         */
        private String maximumElevatingCapacityWarning;
        private String maximumElevatingCapacityAlarm;
        private String maximumRiseHeight;
        private String maximumSpeedWarning;
        private String maximumSpeedAlarm;
        private String maximumCarryingNumber;
        private String tiltWarning;
        private String tiltAlarm;
        /**
         * This exact spelling recurs in the accessors here and in TowerCraneInfoListBean, so a
         * rename has to touch both classes to keep them matching.
         */
        private String recgRercentage;
        private String recognitionResults;
        private String newX;
        private String recordNumber;
        private String propertyUnit;
        /**
         * Last elevator field; every field above is a String, so none needs a special default or
         * conversion when the bean is filled.
         */
        private String recordStatus;

        /**
         * The accessors below follow the field order one-to-one, with each setter a plain
         * assignment and each getter a plain return.
         */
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

        public String getElevatorName() {
            return elevatorName;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getConstructionState() {
            return constructionState;
        }

        public void setConstructionState(String constructionState) {
            this.constructionState = constructionState;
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

        public String getAlarmCount() {
            return alarmCount;
        }

        public void setAlarmCount(String alarmCount) {
            this.alarmCount = alarmCount;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public String getAlarmState() {
            return alarmState;
        }

        public void setAlarmState(String alarmState) {
            this.alarmState = alarmState;
        }

        public String getTotalOnlineTime() {
            return totalOnlineTime;
        }

        public void setTotalOnlineTime(String totalOnlineTime) {
            this.totalOnlineTime = totalOnlineTime;
        }

        public String getHoistBoxId() {
            return hoistBoxId;
        }

        public void setHoistBoxId(String hoistBoxId) {
            this.hoistBoxId = hoistBoxId;
        }

        public String getMaximumElevatingCapacityWarning() {
            return maximumElevatingCapacityWarning;
        }

        public void setMaximumElevatingCapacityWarning(String maximumElevatingCapacityWarning) {
            this.maximumElevatingCapacityWarning = maximumElevatingCapacityWarning;
        }

        public String getMaximumElevatingCapacityAlarm() {
            return maximumElevatingCapacityAlarm;
        }

        public void setMaximumElevatingCapacityAlarm(String maximumElevatingCapacityAlarm) {
            this.maximumElevatingCapacityAlarm = maximumElevatingCapacityAlarm;
        }

        public String getMaximumRiseHeight() {
            return maximumRiseHeight;
        }

        public void setMaximumRiseHeight(String maximumRiseHeight) {
            this.maximumRiseHeight = maximumRiseHeight;
        }

        public String getMaximumSpeedWarning() {
            return maximumSpeedWarning;
        }

        public void setMaximumSpeedWarning(String maximumSpeedWarning) {
            this.maximumSpeedWarning = maximumSpeedWarning;
        }

        public String getMaximumSpeedAlarm() {
            return maximumSpeedAlarm;
        }

        public void setMaximumSpeedAlarm(String maximumSpeedAlarm) {
            this.maximumSpeedAlarm = maximumSpeedAlarm;
        }

        public String getMaximumCarryingNumber() {
            return maximumCarryingNumber;
        }

        public void setMaximumCarryingNumber(String maximumCarryingNumber) {
            this.maximumCarryingNumber = maximumCarryingNumber;
        }

        public String getTiltWarning() {
            return tiltWarning;
        }

        public void setTiltWarning(String tiltWarning) {
            this.tiltWarning = tiltWarning;
        }

        public String getTiltAlarm() {
            return tiltAlarm;
        }

        public void setTiltAlarm(String tiltAlarm) {
            this.tiltAlarm = tiltAlarm;
        }

        public String getRecgRercentage() {
            return recgRercentage;
        }

        public void setRecgRercentage(String recgRercentage) {
            this.recgRercentage = recgRercentage;
        }

        public String getRecognitionResults() {
            return recognitionResults;
        }

        public void setRecognitionResults(String recognitionResults) {
            this.recognitionResults = recognitionResults;
        }

        public String getNewX() {
            return newX;
        }

        public void setNewX(String newX) {
            this.newX = newX;
        }

        public String getRecordNumber() {
            return recordNumber;
        }

        public void setRecordNumber(String recordNumber) {
            this.recordNumber = recordNumber;
        }

        public String getPropertyUnit() {
            return propertyUnit;
        }

        public void setPropertyUnit(String propertyUnit) {
            this.propertyUnit = propertyUnit;
        }

        public String getRecordStatus() {
            return recordStatus;
        }

        public void setRecordStatus(String recordStatus) {
            this.recordStatus = recordStatus;
        }
    }

    /**
     * This nested class is Serializable, the same as the other entry types.
     */
    public static class TowerCraneInfoListBean implements Serializable {

        private String balanceArmLength;
        private String maximumTorque;
        /**
         * Present only on tower crane entries; elevator entries have no such field, so code
         * handling both types cannot read it generically.
         */
        private String idCardNo;
        private String projectName;
        private String delFlag;
        private String totalOnlineTime;
        private String driverId;
        private String projectId;
        private String driverName;
        private String boomLength;
        private String centerX;
        private String centerY;
        /**
         * Named differently from the elevator's alarmCount, so code that shows alarm totals for
         * both types calls getAlarmCount on elevators and getTodayAlarmCount on cranes.
         */
        private String todayAlarmCount;
        private String id;
        /**
         * Lifting, torque and length figures are plain text with no unit or range; any arithmetic
         * or limit check must parse them first.
         */
        private String maximumLiftingWeight;
        private String recgRercentage;
        private String boomHeight;
        private String manufacturer;
        private String craneType;
        private String propertyStatus;
        private String bitSensorInstallationStatus;
        /**
         * A single status field, where elevator entries instead carry onlineStatus and alarmState;
         * code treating both types alike must map between them.
         */
        private String status;
        private String recognitionResults;
        private String ropeRatio;
        private String towerCraneName;
        private String newX;
        /**
         * Plays the same structural role as hoistBoxId on elevators but has a different name, so
         * shared lookup code must branch on the entry type.
         */
        private String blackBoxId;

        /**
         * The accessor order below differs from the field order above, so find a property by its
         * name rather than by its position.
         */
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

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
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

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getRecognitionResults() {
            return recognitionResults;
        }

        public void setRecognitionResults(String recognitionResults) {
            this.recognitionResults = recognitionResults;
        }

        public String getRecgRercentage() {
            return recgRercentage;
        }

        public void setRecgRercentage(String recgRercentage) {
            this.recgRercentage = recgRercentage;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        /**
         * Last accessor pair; like the rest, it returns and stores the value unchanged, so null
         * stays null.
         */
        public String getNewX() {
            return newX;
        }

        public void setNewX(String newX) {
            this.newX = newX;
        }
    }
}
