/*
 * Describes one material line in a plan: name, specification, unit, unit price, planned quantity,
 * total and bill date. It is Serializable for Java serialization.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;

import lombok.Data;

/**
 * 物品
 */
@Data
public class MaterialArrayBean implements Serializable {
    private String planName;
    private String name;
    private String specification;
    private String unitCode;
    private double synthesizePrice;// 综合单价
    private String planNum;// 数量
    private double totalPrice;
    private String billDate;
}
