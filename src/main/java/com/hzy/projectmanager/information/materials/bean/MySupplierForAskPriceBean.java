/*
 * Supplier row with id, company name and phone plus two boolean flags, select and newAdd; being
 * Serializable it can be put in a Bundle.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MySupplierForAskPriceBean implements Serializable {
    private String supplierId;
    private String companyName;
    private String linkmanPhone;
    private boolean select;
    private boolean newAdd;
}
