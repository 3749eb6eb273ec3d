/*
 * Holds one task record as plain data, with Lombok generating accessors, equals, hashCode and
 * toString, and implements Serializable so instances can be serialized.
 */
package com.hzy.modulebase.bean.homepage;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TaskBean implements Serializable {

    private String taskDescription;
    private String createUserName;
    private String responsibilityPerson;
    private String lastUpdateUserName;
    private String number;
    private String id;
    /**
     * Primitive int fields like this one read as 0 when never set, while the String fields read as
     * null.
     */
    private int taskStatus;
    private String taskStatusName;
    private String parentStartDate;
    private String parentTitle;
    private String companyId;
    private String personnelId;
    private String institutionalFrameworkName;
    private int exigency;
    private String projectName;
    private String projectId;
    private String ccPersonnelNames;
    private String startDate;
    private int status;
    private String idsString;
    private String institutionalFramework;
    private String parentIds;
    private String participantNames;
    private String title;
    private String content;
    private int enabled;
    private String reviewerName;
    private String progressBarIdentifier;
    private int isDeleted;
    private String participantIds;
    private String expireDate;
    private String parentExpireDate;
    private String ccPersonnelIds;
    private String updateUser;
    private String updateTime;
    private String avatar;
    private String reviewer;
    private String exigencyName;
    private String schedule;
    private String createDept;
    private String createTime;
    private String responsibilityPersonName;
    private String tenantId;
    private String createUser;
    private String remarks;
    /**
     * Wildcard lists accept any element type, but callers read elements only as Object and can add
     * nothing except null.
     */
    private List<?> oaAttachmentVOList;
    private List<?> ids;
    private List<?> personnelList;
}
