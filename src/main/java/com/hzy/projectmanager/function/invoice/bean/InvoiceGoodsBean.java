/*
 * Serializable goods line for an invoice, numbers kept as strings, with unitName held apart from
 * unit; Lombok @Data generates accessors.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceGoodsBean implements Serializable {
    private String name;
    private String parameter;
    private String unit;
    private String count;
    private String price;
    private String total;
    private String unitName;
}
