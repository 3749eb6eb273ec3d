/*
 * Holds the project name, status and date Strings with a double total and a list of MonthData, in
 * which each month and its cost are Strings.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 月度计划成本
 */
@Data
public class MonthPlanCostBean implements Serializable {
    private String projectName;
    private String projectStatus;
    private String projectStartDate;
    private String projectEndDate;
    private double total;
    private List<MonthData> monthDataList;

    @Data
    public static class MonthData implements Serializable {
        private String month;
        private String cost;
    }
}
