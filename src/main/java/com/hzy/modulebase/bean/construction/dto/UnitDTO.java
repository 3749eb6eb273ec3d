/*
 * Lombok generates getters, setters, equals, hashCode and toString over all nine fields, each of
 * them a String.
 */
package com.hzy.modulebase.bean.construction.dto;

import lombok.Data;
import lombok.ToString;

/**
 * 计量单位
 */
@Data
@ToString
public class UnitDTO {
    private String id;
    private String itemId;
    private String parentUnit;
    private String unit;
    private String multiple;
    private String mainUnit;
    private String sort;
    private String modifyStatus;
    private String unitDesc;
}
