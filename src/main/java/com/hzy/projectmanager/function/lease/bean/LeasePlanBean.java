/*
 * Holds one row of the lease plan list, with dates and status as strings plus a process instance
 * id.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 租赁计划列表项
 */
@Data
public class LeasePlanBean implements Serializable {
    private String code;
    private String createDate;
    private String createName;
    private String enterDate;
    private String id;
    private String name;
    private String processInstanceId;
    private String projectName;
    private String status;
}
