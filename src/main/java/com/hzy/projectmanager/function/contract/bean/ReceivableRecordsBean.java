/*
 * One receivable or payable record with Lombok-generated accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 应收/应付款记录
 */
@Data
public class ReceivableRecordsBean implements Serializable {
    /**
     * The snake_case names give Lombok getters such as getApply_date and getFunds_num.
     */
    private String apply_date;
    private String funds_num;
    private String title;
    private double money;
}
