package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 设备进场明细
 */
@Data
public class EquipmentEnterBean implements Serializable {
    private String actualEnterDate;
    private String actualExitDate;
    private String code;
    private String contractId;
    private String count;
    private String duration;
    private Date endDate;
    private String id;
    private String name;
    private String oilQuantity;
    private String oilQuantityUnit;
    private String operator;
    private String price;
    private String projectId;
    private String source;
    private String specification;
    private Date stareDate;
    private String state;
    private String supplierId;
    private String type;
    private String typeId;
    private String typeName;
    private String unit;
}
