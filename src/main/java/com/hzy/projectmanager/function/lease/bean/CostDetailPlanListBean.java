/*
 * Holds one construction plan linked to a cost, with its quantities kept as text and its start and
 * expiry dates as long values.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 费用关联的施工计划
 */
@Data
public class CostDetailPlanListBean implements Serializable {
    private String completeQuantities;
    private String describe;
    private long expireDate;
    private String name;
    private String quantities;
    private long startDate;
}
