/*
 * One reconciliation cost row, the same shape as the exit cost row but with an id, and every value
 * a string.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备对账费用
 */
@Data
public class ReconciliationBean implements Serializable {
    private String createDate;
    private String duration;
    private String id;
    private String price;
    private String state;
    private String total;
    private String unit;
}
