/*
 * Describes one machinery line in a plan: identification, unit, unit price, quantity, usage and
 * total. It is Serializable, so Java serialization can write it.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;

import lombok.Data;

/**
 * 机械
 */
@Data
public class MachineryArrayBean implements Serializable {
    private String planName;
    private String name;
    private String code;
    private String specification;
    private String unitCode;
    private double synthesizePrice;// 综合单价
    private String num;// 数量
    private double count;// 使用量
    private double totalPrice;
    private String billDate;
}
