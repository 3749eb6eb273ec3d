/*
 * One row with name, unit, count, price and total as strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 采购量明细
 */
@Data
public class PurchaseVolumeListBean {
    private String name;
    private String unit;
    private String count;
    private String price;
    private String total;
}
