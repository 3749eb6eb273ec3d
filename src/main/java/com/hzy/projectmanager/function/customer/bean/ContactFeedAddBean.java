/*
 * Serializable @Data bean of seven Strings, contactDate included, so any date parsing or
 * formatting happens outside this class.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 客户联系反馈
 */
@Data
public class ContactFeedAddBean implements Serializable {
    private String contactDate;
    private String contactResult;
    private String contactTo;
    private String createByName;
    private String customerId;
    private String customerName;
    private String id;
}
