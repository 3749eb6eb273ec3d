/*
 * A serializable visa detail with Lombok accessors. Every scalar, amounts included, is a string,
 * and attachments come in five EnclosureBean lists.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class EngineeringVisaDetailBean implements Serializable {
    private String no;
    private String name;
    private String projectName;
    private String projectId;
    private String typeValue;
    private String type;
    private String contractName;
    private String contractNo;
    private String contractId;
    private String contractEndDate;
    /**
     * totalMoney and money are text, so any arithmetic must parse them first.
     */
    private String totalMoney;
    private String customerName;
    private String subjectName;
    private String applyDate;
    private String money;
    private ArrayList<EnclosureBean> attachment;
    private ArrayList<EnclosureBean> contractAttachment;
    private ArrayList<EnclosureBean> projectVisaAttachment;
    private ArrayList<EnclosureBean> settlementAttachment;
    private ArrayList<EnclosureBean> addvisaagreementAttachment;
    private String formKey;
    private String processInstanceId;
    private String createDate;
    private String auditStatus;
}
