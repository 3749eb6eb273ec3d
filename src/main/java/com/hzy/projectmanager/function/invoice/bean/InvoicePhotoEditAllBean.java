/*
 * Serializable bean with three string fields, an stype plus invoice and contract ids; Lombok @Data
 * generates accessors.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoicePhotoEditAllBean implements Serializable {
    private String stype;
    private String invoiceId;
    private String contractId;
}
