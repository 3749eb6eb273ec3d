/*
 * Lombok request body carrying only the tenderId of the tender to fetch.
 */
package com.hzy.projectmanager.information.materials.bean;

import lombok.Data;

@Data
public class BidPurchaseDetailRequestBean {
    private String tenderId;
}
