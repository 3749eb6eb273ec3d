/*
 * All fields are strings, schedule, expireDate and the permission flag included, so number and
 * date handling happens wherever they are read.
 */
package com.hzy.projectmanager.function.task.bean;

import lombok.Data;

/**
 * 工作任务：名称、紧急程度、项目、负责人、进度（百分数）、截止日期、状态、H5详情地址
 */
@Data
public class WorkTaskBean {
    private String id;
    private String name;
    private String exigency;
    private String projectName;
    private String responsibilityPerson;
    private String schedule;
    private String expireDate;
    private String status;
    private String statusName;
    private String isCreateByPermissions;
    private String url;
}
