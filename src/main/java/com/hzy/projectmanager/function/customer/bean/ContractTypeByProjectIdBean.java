/*
 * Serializable @Data pair of Strings, typeName and typeValue, with no other fields.
 */
package com.hzy.projectmanager.function.customer.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 项目下的合同类型
 */
@Data
public class ContractTypeByProjectIdBean implements Serializable {
    private String typeName;
    private String typeValue;
}
