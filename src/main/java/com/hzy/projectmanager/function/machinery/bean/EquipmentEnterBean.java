/*
 * One device entering a site. When Gson excludes unexposed fields, contractId, count, id,
 * operator, specification, supplierId, typeId and typeName stay out of the JSON, along with the
 * two Date fields.
 */
package com.hzy.projectmanager.function.machinery.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 设备进场明细
 */
@Data
public class EquipmentEnterBean implements Serializable {
    @Expose private String actualEnterDate;
    @Expose private String actualExitDate;
    @Expose private String code;
    private String contractId;
    private String count;
    @Expose private String duration;
    /**
     * endDate and stareDate are Date objects, not strings, and carry no Expose mark.
     */
    private Date endDate;
    private String id;
    @Expose private String name;
    @Expose private String oilQuantity;
    @Expose private String oilQuantityUnit;
    private String operator;
    @Expose private String price;
    @Expose private String projectId;
    @Expose private String source;
    private String specification;
    private Date stareDate;
    @Expose private String state;
    private String supplierId;
    @Expose private String type;
    private String typeId;
    private String typeName;
    @Expose private String unit;
}
