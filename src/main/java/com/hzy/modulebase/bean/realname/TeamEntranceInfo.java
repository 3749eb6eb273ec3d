/*
 * Holds one team's name with its income and total counts as strings.
 */
package com.hzy.modulebase.bean.realname;

import lombok.Data;

/**
 * 班组进场统计
 */
@Data
public class TeamEntranceInfo {
    private String name;
    private String income;
    private String allcount;
}
