/*
 * A serializable contract summary with Lombok accessors and three EnclosureBean attachment lists.
 * contractMoney, bondMoney and lastSumMoney are primitive doubles that read 0.0 when unset;
 * bondRate and the other values are strings.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class SettlementContractBean implements Serializable {
    private String id;
    private String name;
    private String receivablesCompany;
    private String paymentCompany;
    private String endDate;
    private String contractNo;
    private double contractMoney;
    private ArrayList<EnclosureBean> attachment;
    private ArrayList<EnclosureBean> settlementAttachment;
    private ArrayList<EnclosureBean> projectVisaAttachment;
    private double bondMoney;
    private String isBond;
    private String bondRate;
    private String bondRateType;
    private double lastSumMoney;
    private String contractType;
    private String customerName;
    private String projectName;
    private String status;
}
