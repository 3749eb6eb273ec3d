/*
 * Holds one monthly plan detail row; quantity and prices are kept as strings, not numbers.
 */
package com.hzy.modulebase.bean.construction;

import lombok.Data;

/**
 * 月计划明细
 */
@Data
public class MonthOfPlanDetailBean {
    private String name;
    private String quantities;
    private String synthesizePrice;
    private String totalPrice;
    private String describe;
}
