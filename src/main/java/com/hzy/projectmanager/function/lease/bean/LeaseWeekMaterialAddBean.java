/*
 * Holds one equipment entry line, the element type of LeaseEquipmentRequestBean.enterList,
 * combining contract, supplier, project, type and operator details.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 租赁设备进场明细
 */
@Data
public class LeaseWeekMaterialAddBean implements Serializable {
    private String actualEnterDate;
    private String actualExitDate;
    private String code;
    private String contractId;
    /**
     * count and totalCount are ints, while price, duration and oil quantity stay strings.
     */
    private int count;
    private String duration;
    /**
     * endDate and stareDate are java.util.Date objects, while the actual entry and exit dates are
     * strings.
     */
    private Date endDate;
    private String id;
    private String name;
    private String oilQuantity;
    private String oilQuantityUnit;
    private String operator;
    private String parameter;
    private String price;
    private String projectId;
    private String remarks;
    private boolean selected;
    private String source;
    private String specification;
    private Date stareDate;
    private String state;
    private String supplierId;
    private String supplierName;
    private int totalCount;
    private String type;
    private String typeId;
    private String typeName;
    private String unit;
}
