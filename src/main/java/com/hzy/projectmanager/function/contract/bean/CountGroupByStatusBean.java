/*
 * Pairs a status name with an integer contract count, with getters and setters generated by
 * Lombok.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 各状态合同数量
 */
@Data
public class CountGroupByStatusBean implements Serializable {
    private int contractNum;
    private String statusName;
}
