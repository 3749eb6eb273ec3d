/*
 * A short name in simple with a double total.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 项目采购 / 库存金额
 */
@Data
public class PurchaseProjectBean {
    private String simple;
    private double total;
}
