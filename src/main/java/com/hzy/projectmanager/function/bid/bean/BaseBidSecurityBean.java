/*
 * Holds one page of BidSecurityBean rows plus the total count across all pages; Lombok supplies
 * the accessors.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 投标保证金分页列表
 */
@Data
public class BaseBidSecurityBean implements Serializable {
    private List<BidSecurityBean> results;
    private int total;
}
