/*
 * Holds one ledger row for leased equipment, covering everything from supplier and billing method
 * to actual entry and exit dates. Totals for cost and duration are text, and quit is its only
 * boolean field.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 租赁设备台账
 */
@Data
public class LeaseWeekAccountBean implements Serializable {
    private String actualEnterDate;
    private String actualExitDate;
    private String billingMethod;
    private String code;
    private String confirm;
    private String confirmStatus;
    private String id;
    private String materielType;
    private String name;
    private String projectName;
    private boolean quit;
    private String state;
    private String supplierName;
    private String totalCost;
    private String totalDuration;
    private String type;
    private String unit;
}
