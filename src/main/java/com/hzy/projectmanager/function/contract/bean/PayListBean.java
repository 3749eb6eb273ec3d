/*
 * One payment-agreement term; proportion and appointmentDate are strings, and only money is a
 * double.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 付款协议
 */
@Data
public class PayListBean implements Serializable {
    private String condition;
    private String payTypeName;
    private String proportion;
    private String appointmentDate;
    private double money;
}
