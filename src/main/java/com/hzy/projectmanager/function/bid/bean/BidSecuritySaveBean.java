package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 投标保证金保存内容
 */
@Data
public class BidSecuritySaveBean implements Serializable {
    /**
     * The deposit fields sent when saving, nested in BidSecuritySaveBaseBean; id and
     * processInstanceId sit beside the amount, bank, account, dates, remarks and applicant, all as
     * Strings.
     */
    private String id;
    private String projectId;
    private String processInstanceId;
    private String bondMoney;
    private String receiveUnit;
    private String bankName;
    private String receiveAccount;
    private String paymentDate;
    private String returnDate;
    private String remarks;
    private String applyBy;
    private String applyDate;
}
