/*
 * Serializable Lombok @Data bean for one actual-cost row; cost is a double, while the ids, the
 * status and both project dates are Strings.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 实际成本（按项目）
 */
@Data
public class ActualCostBean implements Serializable {
    private String projectStatus;
    private String projectId;
    private String projectStartDate;
    private String projectEndDate;
    private double cost;
    private String pid;
    private String id;
    private String name;
}
