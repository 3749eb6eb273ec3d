/*
 * Holds one approver's name; Lombok @Data generates its accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 审批人
 */
@Data
public class ApprovalPeopleListBean implements Serializable {
    private String name;
}
