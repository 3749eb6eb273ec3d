/*
 * A query range with start and end dates plus a list of month strings.
 */
package com.hzy.projectmanager.function.management.bean;

import java.util.List;

import lombok.Data;

/**
 * 成本查询的时间范围
 */
@Data
public class ManagementDateBean {
    private String startDate;
    private String endDate;
    private List<String> monthData;
}
