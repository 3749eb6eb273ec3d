/*
 * A category name with a double total.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 采购类别占比
 */
@Data
public class PurchaseCategoryBean {
    private String name;
    private double total;
}
