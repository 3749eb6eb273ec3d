/*
 * A plan item with quantities, completed quantities, dates, a description and a parent id in pid,
 * plus a boolean sel flag that defaults to false.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 施工计划
 */
@Data
public class BuildPlanBean implements Serializable {
    private String completeQuantities;
    private String describe;
    private String expireDate;
    private String id;
    private String name;
    private String pid;
    private String quantities;
    private boolean sel;
    private String startDate;
}
