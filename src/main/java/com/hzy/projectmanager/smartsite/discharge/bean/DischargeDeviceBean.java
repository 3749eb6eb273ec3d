/*
 * Holds one discharge device record. Lombok's @Data supplies getters, setters, equals, hashCode
 * and toString for every field, and Serializable lets instances pass through Java serialization.
 */
package com.hzy.projectmanager.smartsite.discharge.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DischargeDeviceBean implements Serializable {

    /**
     * Coordinates and times are kept as strings, so this class does no parsing or checking of
     * them.
     */
    private String latitude;
    private String createUserName;
    private String unloadAddress;
    private String installTime;
    /**
     * The equipment list adapter reads this value: 0 shows as disabled and 1 as enabled.
     */
    private int enabled;
    private String lastUpdateUserName;
    private String current;
    private int isDeleted;
    private String unloadId;
    private String startTime;
    private String id;
    private String longitude;
    private String verifyCode;
    private String updateUser;
    private String updateTime;
    private String companyId;
    private String createDept;
    private String size;
    private String createTime;
    private String tenantId;
    private String name;
    private String createUser;
    private String endTime;
    private String projectName;
    private String projectId;
    private String remarks;
    private int status;
    private int activated;
}
