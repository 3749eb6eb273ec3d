package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class MySupplierForAskPriceBean {
    private String supplierId;
    private String companyName;
    private String linkmanPhone;
    private boolean select;
    private boolean newAdd;
}
