/*
 * Carries one elevator's detail record as a plain data holder with no logic of its own; Lombok
 * generates the accessors, and every value except the online flag is a string, so callers must
 * convert any value they need as a number.
 */
package com.hzy.projectmanager.smartsite.elevator.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ElevatorDetailBean implements Serializable{

    /**
     * String fields default to null, so a value that was never set reads back as null rather than
     * an empty string.
     */
    private String cageId;
    private String propertyUnit;
    private String recognitionResults;
    private String simCardNumber;
    private String weightLoadActual;
    private String companyName;
    private String weightPercentage;
    private String elevatorName;
    private String realtimeSpeed;
    private String totalOnlineTime;
    private String driverIdCardNo;
    private String heightPercentage;
    private String recgRercentage;
    private String maximumElevatingCapacityWarning;
    private String messageType;
    private String maximumSpeedAlarm;
    private String tiltPercentage2;
    private String tiltPercentage1;
    private String realtimeSpeedDirection;
    private String id;
    private String heightBottomAd;
    private String weightNoloadActual;
    private String day;
    private String realtimeHeight;
    private String longitude;
    private String recordNumber;
    private String removeDate;
    private String tiltAlarm;
    private String heightTopAd;
    private String heightTopActual;
    private String constructionState;
    private String maximumElevatingCapacityAlarm;
    private String todayAlarmCount;
    private String companyId;
    private String lastOfflineTime;
    private String alarmStatus;
    private String driverId;
    private String hoistTime;
    private String maximumSpeedWarning;
    private String driverName;
    private String realtimeLiftingWeight;
    private String heightBottomActual;
    private String hoistLevel;
    private String projectName;
    private String projectId;
    private String elevatorId;
    private String realtimeGradient1;
    private String leaseExpirationTime;
    private String realtimeGradient2;
    private String weightNoloadAd;
    private String latitude;
    private String realtimePeopleNumber;
    private String maximumCarryingNumber;
    private String lockState;
    private String alarmCount;
    private String tenantName;
    private String driverUpdateTime;
    private String driverIdentificationState;
    private String startTime;
    private String forward;
    private String maximumRiseHeight;
    /**
     * As the only primitive field, it cannot be null and stays 0 when never set; Lombok names its
     * accessors getOnLine and setOnLine.
     */
    private int onLine;
    private String hoistBoxId;
    private String recordStatus;
    private String systemState;
    private String createTime;
    private String tenantId;
    private String hoistAlarmReason;
    private String lastOnlineTime;
    private String tiltWarning;
    private String endTime;
    private String weightLoadAd;

}
