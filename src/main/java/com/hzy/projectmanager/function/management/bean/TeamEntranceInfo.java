/*
 * A team name with allcount and income, both strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 班组进场人数
 */
@Data
public class TeamEntranceInfo {
    private String name;
    private String allcount;
    private String income;
}
