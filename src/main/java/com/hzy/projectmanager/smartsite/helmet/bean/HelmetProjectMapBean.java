/*
 * Serializable data holder for one project map region record, carrying coordinates, color,
 * lattice, sort order and audit fields, mostly as text.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field below when
 * compiling.
 */
@Data
public class HelmetProjectMapBean implements Serializable {

    private String centerY;
    private String color;
    private String centerX;
    private String modifyStatus;
    private String updateUser;
    private String regionInfoId;
    private String description;
    private String updateTime;
    private String createUserName;
    private String sort;
    /**
     * The three int fields here, isDeleted and status default to 0 rather than null when never
     * set.
     */
    private int enabled;
    private String lastUpdateUserName;
    private String companyId;
    private String createDept;
    private int isDeleted;
    private String createTime;
    private String lattice;
    private String tenantId;
    private String name;
    private String createUser;
    private String id;
    private String projectId;
    private String remarks;
    private int status;
}
