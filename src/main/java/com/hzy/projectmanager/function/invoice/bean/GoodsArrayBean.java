/*
 * Serializable goods line tied to an invoice by invoiceId; count, price and total are kept as
 * strings, and Lombok @Data generates accessors.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoodsArrayBean implements Serializable {
    private String invoiceId;
    private String count;
    private String name;
    private String parameter;
    private String price;
    private String total;
    private String unit;
}
