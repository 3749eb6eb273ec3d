/*
 * A serializable settlement detail with Lombok accessors. It has the fields of
 * ContractSettlementApprovalDetailBean except id and contractList, plus sumTotalMoney. The bond
 * totals, bondMoney, the three sum fields and money are primitive doubles that read 0.0 when
 * unset.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ContractSettlementDetailBean implements Serializable {
    private String no;
    private String name;
    private String projectName;
    private String projectId;
    private String typeName;
    private String type;
    private String contractName;
    private String contractId;
    private String receivablesCompany;
    private String paymentCompany;
    private String methodName;
    private String method;
    private ArrayList<EnclosureBean> contractAttachment;
    private ArrayList<EnclosureBean> projectVisaAttachment;
    private ArrayList<EnclosureBean> settlementAttachment;
    private ArrayList<EnclosureBean> attachment;
    private ArrayList<EnclosureBean> addvisaagreementAttachment;
    private String formKey;
    private String applyDate;
    private String weeks;
    private String beginDate;
    private String endDate;
    /**
     * A double here but a string in the approval detail bean.
     */
    private double zkBondTotalMoney;
    private double fhBondTotalMoney;
    private double bondMoney;
    private String isBond;
    private String bondRate;
    private String bondRateType;
    private String sumJFTotalMoney;
    private double thisSumMoney;
    private double lastSumMoney;
    private double curMoney;
    private String sendAuditMoney;
    private String surplusMoney;
    private String auditStatus;
    private double money;
    private String sumTotalMoney;
    private String subjectName;
    private String subjectId;
    private String processInstanceId;
    private String auditStatusName;
}
