/*
 * Carries one contact record entirely as strings; the contact date is text, not a parsed date, and
 * ids travel beside their names.
 */
package com.hzy.projectmanager.function.supplier.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 供应商联系反馈
 */
@Data
public class SupplierContactFeedAddBean implements Serializable {
    private String contactDate;
    private String contactResult;
    private String contactTo;
    private String createByName;
    private String customerId;
    private String customerName;
    private String id;
}
