/*
 * A name with its count as a string, for a ranking.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 地区排名
 */
@Data
public class ManagementRankingOfRegionsBean {
    private String name;
    private String count;
}
