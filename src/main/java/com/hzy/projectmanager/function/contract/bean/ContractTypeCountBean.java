/*
 * Pairs a type name with an integer contract count; accessors come from Lombok @Data.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 各合同类型数量
 */
@Data
public class ContractTypeCountBean implements Serializable {
    private int contractNum;
    private String typeName;
}
