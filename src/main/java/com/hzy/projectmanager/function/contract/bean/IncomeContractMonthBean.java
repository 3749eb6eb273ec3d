/*
 * A month string paired with an integer count; Lombok supplies the accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 月度新增合同数量
 */
@Data
public class IncomeContractMonthBean implements Serializable {
    private int count;
    private String month;
}
