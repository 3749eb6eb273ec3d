/*
 * Holds one tower crane's condition detail as plain fields: crane and black-box identity, driver,
 * company, project and tenant, position, load, moment, wind and tilt readings, alarm counts and
 * time values. The class has no hand-written logic, and being Serializable lets instances go
 * through Java serialization.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConditionDetailBean implements Serializable {
    private String recognitionResults;
    private String craneType;
    private String companyName;
    /**
     * Measurements and percentages are stored as strings, so callers must parse them before doing
     * any arithmetic.
     */
    private String weightPercentage;
    private String towerCraneName;
    private String totalOnlineTime;
    private String driverIdCardNo;
    private String recgRercentage;
    private String messageType;
    private String tiltPercentage;
    private String id;
    private String windSpeed;
    private String day;
    private String longitude;
    private String height;
    private String maximumLiftingWeight;
    private String weight;
    private String manufacturerCode;
    private String todayAlarmCount;
    private String companyId;
    private String windSpeedPercentage;
    private String bitSensorInstallationStatus;
    private String driverId;
    private String ratedWeight;
    private String driverName;
    private String projectName;
    private String projectId;
    private String dipAngle;
    private String blackBoxId;
    private String latitude;
    private String range;
    private String turn;
    private String manufacturer;
    private String moment;
    private String alarmCount;
    private String propertyStatus;
    private String craneAlarmReason;
    private String brakingState;
    private String tenantName;
    private String driverUpdateTime;
    private String boomLength;
    private String ropeRatio;
    /**
     * Time fields are plain strings; this class does not enforce any format.
     */
    private String startTime;
    private String boomHeight;
    private String maximumTorque;
    /**
     * onLine is the only primitive field, so it defaults to 0 instead of null, and an unset value
     * cannot be told apart from 0.
     */
    private int onLine;
    private String recordTime;
    private String createTime;
    private String balanceArmLength;
    private String tenantId;
    private String endTime;
    private String towerId;
    private String beaufortScale;
}
