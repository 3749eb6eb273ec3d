/*
 * Serializable bean with type, contract id and addMethod strings; Lombok @Data generates
 * accessors.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WebInvoiceBean implements Serializable {
    private String type;
    private String contractId;
    private String addMethod;
}
