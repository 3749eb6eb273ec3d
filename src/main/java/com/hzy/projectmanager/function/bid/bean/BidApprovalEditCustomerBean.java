/*
 * Serializable holder of one customer name, with accessors made by Lombok @Data.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 立项可选客户
 */
@Data
public class BidApprovalEditCustomerBean implements Serializable {
    private String name;
}
