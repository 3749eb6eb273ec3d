/*
 * Lombok request body for a paged bid list: text filters plus int page number, page size and sort
 * flag, which default to 0 when unset.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class BidInvitingPurchasingRequestBean {
    private String title;
    private String keyword;
    private String status;
    private int pageNumber;
    private int pageSize;
    private int sortFlag;
}
