/*
 * Holds one tower crane alarm record: the crane, its black box and driver, the alarm itself, and
 * project, company and tenant context. Lombok's @Data generates the getters and setters the list
 * adapter reads, plus equals, hashCode and toString.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AlarmRecordBean implements Serializable {

    private int recognitionResults;
    private String blackBoxId;
    private String craneType;
    private String companyName;
    /**
     * Coordinates are kept as strings, so nothing here parses or range-checks them.
     */
    private String latitude;
    /**
     * The adapter shows this text and compares it with exact strings to choose a color.
     */
    private String alarmTypeName;
    private int alarmCode;
    private String towerCraneName;
    private String totalOnlineTime;
    private String manufacturer;
    private String driverIdCardNo;
    private String alarmCount;
    private String propertyStatus;
    private String recgRercentage;
    private String tenantName;
    private String driverUpdateTime;
    private int boomLength;
    private String ropeRatio;
    private String id;
    private String longitude;
    private int boomHeight;
    private int maximumTorque;
    private int maximumLiftingWeight;
    private String alarmName;
    private String manufacturerCode;
    private String todayAlarmCount;
    private String companyId;
    private int alarmType;
    private String recordTime;
    private String bitSensorInstallationStatus;
    private String driverId;
    private String createTime;
    private int balanceArmLength;
    private String tenantId;
    private String driverName;
    private String projectName;
    private String alarmReason;
    private String projectId;
    private String towerId;
}
