/*
 * Serializable holder for invoice fields, all kept as strings except the creator, which is a
 * nested object carrying only an id. Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceDetailBaiduBean implements Serializable {
    private String invoiceType;
    private String invoiceCode;
    private String invoiceNo;
    private String invoiceDate;
    private String totalMoney;
    private String rate;
    private String sellerName;
    private String sellerCode;
    private String purchaserAddres;
    private String purchaserBankName;
    private String purchaserName;
    private String purchaserCode;
    private String sellerAdress;
    private String sellerBankName;
    private String content;
    private String projectName;
    private String contractId;
    private String contractName;
    private String attachment;
    private CreateByBean createBy;
    private String createDateStr;

    /**
     * Must also be Serializable, otherwise serializing the outer bean would fail with
     * NotSerializableException on createBy.
     */
    @Data
    public static class CreateByBean implements Serializable {
        private String id;
    }
}
