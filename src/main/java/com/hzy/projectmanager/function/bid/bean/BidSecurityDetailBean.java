package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 投标保证金详情
 */
@Data
public class BidSecurityDetailBean implements Serializable {
    /**
     * Detail of one deposit: project, amount, receiving unit, bank and account, payment and return
     * dates, remarks, status name and the keys processInstanceId and formKey, all as Strings.
     */
    private String createDate;
    private String statusName;
    private String projectId;
    private String processInstanceId;
    private String projectName;
    private String bondMoney;
    private String receiveUnit;
    private String bankName;
    private String receiveAccount;
    private String paymentDate;
    private String returnDate;
    private String remarks;
    private String formKey;
}
