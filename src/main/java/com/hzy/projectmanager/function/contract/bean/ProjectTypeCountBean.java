/*
 * Pairs a category name with an integer contract count; Lombok generates the accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 各类型项目/合同数量
 */
@Data
public class ProjectTypeCountBean implements Serializable {
    private int contractNum;
    private String categoryName;
}
