/*
 * One invoice record: a type name, a creation date already held as a string, and a total amount as
 * a double.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 开票记录
 */
@Data
public class RecordsInvoiceBean implements Serializable {
    private String invoiceTypeName;
    private String createDateStr;
    private double totalMoney;
}
