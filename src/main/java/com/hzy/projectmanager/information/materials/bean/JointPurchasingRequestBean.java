/*
 * Query for the joint purchase list: filters by name, status, category code and address name, plus
 * page number, page size and sort flag.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class JointPurchasingRequestBean {
    private String name;
    private String status;
    private String prdCategoryCode;
    private int pageNumber;
    private int pageSize;
    private int sortFlag;
    private String searchAddName;
}
