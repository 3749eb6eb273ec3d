/*
 * Supplier entry with id, name, address, company phone, type and creation date, all strings.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 供应商
 */
@Data
public class SupplierBean implements Serializable {
    private String address;
    private String companyPhone;
    private String createDate;
    private String id;
    private String name;
    private String type;
}
