/*
 * Pairs a list of ActualCostDetailBean rows with a double total; nothing in this class recomputes
 * total from the list.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 实际成本明细列表及合计
 */
@Data
public class ActualCostDetailBaseBean implements Serializable {
    private List<ActualCostDetailBean> list;
    private double total;
}
