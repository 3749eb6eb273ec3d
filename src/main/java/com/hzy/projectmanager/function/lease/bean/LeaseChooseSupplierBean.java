/*
 * Holds one supplier offered for selection; its creation date is a string here, not a long.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 选择供应商
 */
@Data
public class LeaseChooseSupplierBean implements Serializable {
    private String address;
    private String createDate;
    private String id;
    private String name;
}
