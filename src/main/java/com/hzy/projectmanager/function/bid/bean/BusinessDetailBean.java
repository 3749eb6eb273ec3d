package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 商务费用详情
 */
@Data
public class BusinessDetailBean implements Serializable {
    /**
     * Detail of one record in twelve String fields, with type next to typeName plus
     * processInstanceId and formKey; amounts and dates stay text.
     */
    private String applyDate;
    private String statusName;
    private String projectId;
    private String processInstanceId;
    private String projectName;
    private String businessMoney;
    private String typeName;
    private String type;
    private String reasons;
    private String userDate;
    private String remarks;
    private String formKey;
}
