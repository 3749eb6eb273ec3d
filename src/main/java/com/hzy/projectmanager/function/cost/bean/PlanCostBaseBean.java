/*
 * Wraps a list of PlanCostDetailBean rows together with a String type in one serializable bean.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 计划成本明细列表
 */
@Data
public class PlanCostBaseBean implements Serializable {
    private List<PlanCostDetailBean> list;
    private String type;
}
