/*
 * Two strings, type and contractType, with Lombok-generated accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 合同类型（收入/支出）
 */
@Data
public class WebContractBean implements Serializable {
    private String type;
    private String contractType;
}
