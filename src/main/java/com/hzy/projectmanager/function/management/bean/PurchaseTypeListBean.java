/*
 * One row with name, unit, count, price and total as strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 采购类别明细
 */
@Data
public class PurchaseTypeListBean {
    private String name;
    private String unit;
    private String count;
    private String price;
    private String total;
}
