/*
 * Holds one tower crane device record as plain fields. Lombok generates getters, setters,
 * field-based equals and hashCode, and toString at compile time. Serializable lets instances go
 * through Java serialization.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TowerDeviceBean implements Serializable {

    private String recognitionResults;// 人脸识别
    private String blackBoxId;// 集成塔机黑匣子ID
    private String craneType;// 塔机类型
    /**
     * Latitude and longitude are kept as text, so callers must parse them before any numeric use.
     */
    private String latitude;// 纬度
    private String createUserName;
    private String towerCraneName;// 设备名称
    /**
     * enabled, isDeleted and status are primitive ints, so a value never set reads as 0 rather
     * than null.
     */
    private int enabled;
    private String lastUpdateUserName;
    private String manufacturer;
    private String current;// 电流
    private int isDeleted;
    private String startTime;// 绑定时间
    private String id;
    private String longitude;// 经度
    private String updateUser;
    private String updateTime;
    private String onLine;// 状态
    private String companyId;
    private String alarmType;// 报警类型
    private String createDept;
    private String size;// 设备型号
    private String createTime;
    private String tenantId;
    private String createUser;
    private String driverName;// 绑定人
    private String endTime;
    private String projectName;// 监控项目名称
    private String projectId;
    private String remarks;
    private int status;
    private List<?> towerCraneRecipientRelationVOS;

}
