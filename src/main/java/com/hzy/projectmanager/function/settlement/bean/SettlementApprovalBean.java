/*
 * One approval record with Lombok accessors. The before and after amounts, befMoney and aftMoney,
 * are strings.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SettlementApprovalBean implements Serializable {
    private String auditStatus;
    private String id;
    private String processInstanceId;
    private String befMoney;
    private String aftMoney;
    private String modDate;
    private String modBy;
    private String auditStatusName;
}
