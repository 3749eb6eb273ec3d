/*
 * Lombok request body for the paged tender list: string filters for province, status, method, type
 * and search text, with int paging that defaults to 0.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class BidPurchaseRequestBean {
    private String province;
    private String tenderStatus;
    private String tenderMethod;
    private String tenderType;
    private int pageNumber;
    private int pageSize;
    private String searchKey;
    private String searchAddName;
}
