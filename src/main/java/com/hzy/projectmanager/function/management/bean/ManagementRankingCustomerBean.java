/*
 * A name with its count as a string, for a ranking.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 客户排名
 */
@Data
public class ManagementRankingCustomerBean {
    private String name;
    private String count;
}
