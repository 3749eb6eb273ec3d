/*
 * Serializable bank account record with string fields only; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseCommonBankBean implements Serializable {
    private String bankName;
    private String bankNo;
    private String accountName;
    private String id;
    private String parentId;
}
