/*
 * Carries one record of crane, project and alarm fields as plain properties; Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, and Serializable lets instances
 * be written as Java objects.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConditionListBean implements Serializable {

    private String recognitionResults;
    private String blackBoxId;
    private String craneType;
    private String latitude;
    private String createUserName;
    private String towerCraneName;
    /**
     * The int flags default to 0 when never set, while the String fields default to null.
     */
    private int enabled;
    private String lastUpdateUserName;
    private String manufacturer;
    private String current;
    private int isDeleted;
    private String startTime;
    private String id;
    private String longitude;
    private String updateUser;
    private String updateTime;
    private int onLine;
    private String companyId;
    private String alarmType;
    private String createDept;
    private String size;
    private String createTime;
    private String tenantId;
    private String createUser;
    private String driverName;
    private String endTime;
    private String projectName;
    private String projectId;
    private String remarks;
    private int status;
    /**
     * The wildcard type lets any List be set, but its elements read back only as Object.
     */
    private List<?> towerCraneRecipientRelationVOS;
}
