/*
 * Holds the detail record of one device as a serializable data bean, mostly string fields plus
 * some int code fields. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString, so the class holds no logic of its own.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * @ClassName: DeviceDetailBean
 * @Description: 设备详情
 */
@Data
public class DeviceDetailBean implements Serializable {

    /**
     * 过期日期时间
     */
    private String expirationDateTime;
    /**
     * 使用信息
     */
    private String useStatusName;
    private String companyName;
    private String onLineDesc;
    private String createUserName;
    private String className;
    private String personSex;
    /**
     * 设备类型
     */
    private String deviceTypeDesc;
    private String battery;
    private String type;
    private String deviceId;
    /**
     * Held as an int, so it is 0 rather than null when never set.
     */
    private int enabled;
    private String lastUpdateUserName;
    /**
     * 设备状态
     */
    private int deviceStatus;
    private String personPhone;
    private String userRosterId;
    private String workTypeDesc;
    private int isDeleted;
    /**
     * Held as a plain string, so no date parsing or format check happens in this bean.
     */
    private String startTime;
    private String id;
    private String deviceStatusDesc;
    /**
     * 使用日期时间
     */
    private String useStartDateTime;
    /**
     * 设备类型
     */
    private int deviceType;
    private String updateUser;
    private String deviceTypeName;
    private String updateTime;
    private int useStatus;
    /**
     * Int like the other code fields, so an unset value reads as 0.
     */
    private int onLine;
    private String personName;
    private String realName;
    private String companyId;
    private String createDept;
    private String createTime;
    private String tenantId;
    private String imei;
    private String createUser;
    private String endTime;
    private String userType;
    private String projectName;
    private String projectId;
    private String remarks;
    private int status;
}
