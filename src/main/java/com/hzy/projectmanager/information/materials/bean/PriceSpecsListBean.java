/*
 * Has only an all-args constructor, so each instance is built with id, typeName, model, count,
 * unitCode and unitName in that order.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 采购物资规格：名称、型号、数量、单位
 */
@Data
@AllArgsConstructor
public class PriceSpecsListBean {
    private String id;
    private String typeName;
    private String model;
    private String count;
    private String unitCode;
    private String unitName;
}
