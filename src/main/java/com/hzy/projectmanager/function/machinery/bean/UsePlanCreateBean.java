package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 使用计划设备明细
 */
@Data
public class UsePlanCreateBean implements Serializable {
    private String baseModel;
    private String baseType;
    private int count;
    private String materielType;
    private String materielTypeId;
    private String name;
    private String remark;
    private String specification;
    private String typeId;
    private String typeName;
    private String unit;
    private String user;
    private String wmsId;
}
