/*
 * Holds the money detail of one final balance record as a serializable set of fields with plain
 * getter and setter pairs and no logic. Unlike FinalBalanceDetailBean, nearly every amount here is
 * a String, including thisSumMoney, lastSumMoney, curMoney, money, contractMoney and the two bond
 * totals; bondMoney alone stays a double. Five EnclosureBean attachment lists are handed in and
 * out by reference, and contractList is a single String rather than a list.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FinalBalanceMoneyDetailBean implements Serializable {


    /**
     * All these String fields start as null, so a reader must check before calling methods such as
     * trim or replace on them.
     */
    private String surplusMoney,applyDate,auditStatus,type,typeName,id,subjectName,no,formKey,isBond, bondRate,subjectId,createDate,processInstanceId;

    /**
     * contractList is one String, not a collection; any splitting or parsing of its contents
     * happens outside this class.
     */
    public String getContractList() {
        return contractList;
    }

    public void setContractList(String contractList) {
        this.contractList = contractList;
    }

    private String contractList;

    /**
     * Returns the stored list itself, so changes through the returned reference alter this bean;
     * null until the setter runs.
     */
    public ArrayList<EnclosureBean> getAddvisaagreementAttachment() {
        return addvisaagreementAttachment;
    }

    public void setAddvisaagreementAttachment(ArrayList<EnclosureBean> addvisaagreementAttachment) {
        this.addvisaagreementAttachment = addvisaagreementAttachment;
    }
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    /**
     * Every EnclosureBean held in these lists must be serializable itself, or writing this bean
     * with Java serialization throws NotSerializableException.
     */
    private ArrayList<EnclosureBean> addvisaagreementAttachment;

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    /**
     * formKey and processInstanceId are plain text stored as given, with no lookup or validation
     * here.
     */
    public String getFormKey() {
        return formKey;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public String getBondRateType() {
        return bondRateType;
    }

    public void setBondRateType(String bondRateType) {
        this.bondRateType = bondRateType;
    }

    public String getBondRate() {
        return bondRate;
    }

    public void setBondRate(String bondRate) {
        this.bondRate = bondRate;
    }

    public String getSendAuditMoney() {
        return sendAuditMoney;
    }

    public void setSendAuditMoney(String sendAuditMoney) {
        this.sendAuditMoney = sendAuditMoney;
    }

    private String sendAuditMoney;

    /**
     * payStatus and auditStatus are free text; no set of allowed values is enforced.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    private String payStatus;

    public ArrayList<EnclosureBean> getContractAttachment() {
        return contractAttachment;
    }

    /**
     * Stores the caller's list reference as-is; no copy is made and null is accepted.
     */
    public void setContractAttachment(ArrayList<EnclosureBean> contractAttachment) {
        this.contractAttachment = contractAttachment;
    }

    public ArrayList<EnclosureBean> getProjectVisaAttachment() {
        return projectVisaAttachment;
    }

    public void setProjectVisaAttachment(ArrayList<EnclosureBean> projectVisaAttachment) {
        this.projectVisaAttachment = projectVisaAttachment;
    }

    public ArrayList<EnclosureBean> getSettlementAttachment() {
        return settlementAttachment;
    }

    public void setSettlementAttachment(ArrayList<EnclosureBean> settlementAttachment) {
        this.settlementAttachment = settlementAttachment;
    }

    private ArrayList<EnclosureBean> contractAttachment,projectVisaAttachment,settlementAttachment;

    public ArrayList<EnclosureBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(ArrayList<EnclosureBean> attachment) {
        this.attachment = attachment;
    }

    private ArrayList<EnclosureBean> attachment;

    /**
     * Amounts here come back exactly as the text that was set, so 1200.50 keeps its trailing zero
     * and an empty or non-numeric string is kept without error.
     */
    public String getThisSumMoney() {
        return thisSumMoney;
    }

    public void setThisSumMoney(String thisSumMoney) {
        this.thisSumMoney = thisSumMoney;
    }

    /**
     * Being text, these three amounts cannot be added directly; a caller must parse each first,
     * and a null or blank value fails a Double.parseDouble call.
     */
    private String thisSumMoney,lastSumMoney,curMoney;



    public String getCurMoney() {
        return curMoney;
    }

    public void setCurMoney(String curMoney) {
        this.curMoney = curMoney;
    }

    /**
     * isBond is a String flag, so checks on it compare text, and it is null until set.
     */
    public String getIsBond() {
        return isBond;
    }

    public void setIsBond(String isBond) {
        this.isBond = isBond;
    }




    /**
     * zkBondTotalMoney and fhBondTotalMoney are Strings in this class but doubles in
     * FinalBalanceDetailBean, so code moving values between the two must convert them.
     */
    public String getZkBondTotalMoney() {
        return zkBondTotalMoney;
    }

    public void setZkBondTotalMoney(String zkBondTotalMoney) {
        this.zkBondTotalMoney = zkBondTotalMoney;
    }

    public String getFhBondTotalMoney() {
        return fhBondTotalMoney;
    }

    public void setFhBondTotalMoney(String fhBondTotalMoney) {
        this.fhBondTotalMoney = fhBondTotalMoney;
    }

    private String zkBondTotalMoney,fhBondTotalMoney;

    public String getContractEndDate() {
        return contractEndDate;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    private String contractEndDate;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
    public String getSumJFTotalMoney() {
        return sumJFTotalMoney;
    }

    public void setSumJFTotalMoney(String sumJFTotalMoney) {
        this.sumJFTotalMoney = sumJFTotalMoney;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * money is text here, so comparisons such as "9" against "10" order by characters, not by
     * value.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSumTotalMoney() {
        return sumTotalMoney;
    }

    public void setSumTotalMoney(String sumTotalMoney) {
        this.sumTotalMoney = sumTotalMoney;
    }

    public String getReceivablesCompany() {
        return receivablesCompany;
    }

    public void setReceivablesCompany(String receivablesCompany) {
        this.receivablesCompany = receivablesCompany;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getPaymentCompany() {
        return paymentCompany;
    }

    public void setPaymentCompany(String paymentCompany) {
        this.paymentCompany = paymentCompany;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * contractMoney is a String, kept separate from the double bondMoney below.
     */
    public String getContractMoney() {
        return contractMoney;
    }

    public void setContractMoney(String contractMoney) {
        this.contractMoney = contractMoney;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Declared after the accessors that use them; Java lets methods reach any field of the class
     * regardless of order.
     */
    private String  sumJFTotalMoney,money,receivablesCompany,sumTotalMoney,
            paymentCompany,contractName,contractId,name,projectName,projectId,bondRateType;

    private String contractMoney;

    /**
     * bondMoney is the only primitive amount in this class, so it reads 0.0 when never set while
     * the text amounts read null.
     */
    public double getBondMoney() {
        return bondMoney;
    }

    public void setBondMoney(double bondMoney) {
        this.bondMoney = bondMoney;
    }

    public String getLastSumMoney() {
        return lastSumMoney;
    }

    public void setLastSumMoney(String lastSumMoney) {
        this.lastSumMoney = lastSumMoney;
    }

    /**
     * endDate and contractEndDate are separate fields; setting one leaves the other unchanged.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    private double bondMoney;
    private String endDate;

    /**
     * surplusMoney is declared in the first field list at the top of the class and stored as text
     * like the other amounts.
     */
    public String getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(String surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

}
