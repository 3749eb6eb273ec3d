/*
 * Holds one supplier row entirely as strings; even enabled and createDate are text that callers
 * must compare or parse themselves.
 */
package com.hzy.projectmanager.function.supplier.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 供应商列表项
 */
@Data
public class SupplierHomeBean implements Serializable {
    private String address;
    private String companyPhone;
    private String createDate;
    private String enabled;
    private String id;
    private String name;
    private String personal;
    private String typeName;
}
