/*
 * Holds the detail of one final balance record as a serializable set of fields with plain getter
 * and setter pairs and no logic. Beside the text and number fields it carries five attachment
 * lists of EnclosureBean, which the accessors pass by reference. Amounts are mixed: thisSumMoney,
 * lastSumMoney, curMoney, bondMoney, contractMoney, money and the two bond totals are doubles,
 * while surplusMoney, sendAuditMoney, sumTotalMoney and sumJFTotalMoney stay as text. Fields are
 * declared between accessors, which Java allows anywhere in the class.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FinalBalanceDetailBean implements Serializable {


    /**
     * Every String field begins as null; createDate, applyDate and contractEndDate keep dates as
     * raw text, so no parsing or format check happens here.
     */
    private String applyDate,auditStatus,type,typeName,id,subjectName,
            no,formKey,isBond,processInstanceId,bondRate,subjectId,createDate;

    /**
     * Returns the stored list itself, not a copy: adding or removing items through it changes this
     * bean, and it is null until a setter runs.
     */
    public ArrayList<EnclosureBean> getAddvisaagreementAttachment() {
        return addvisaagreementAttachment;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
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
     * Each EnclosureBean in any of the attachment lists must itself be serializable, or
     * serializing this bean throws NotSerializableException.
     */
    private ArrayList<EnclosureBean> addvisaagreementAttachment;

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(String surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    /**
     * surplusMoney is text, unlike the double amounts, so a value like 1200.50 keeps its trailing
     * zero, while a double would print as 1200.5.
     */
    private String surplusMoney;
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

    /**
     * bondRate and bondRateType come back as the exact text set, with no conversion to a number.
     */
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

    /**
     * sendAuditMoney is also text; summing it with a double field needs an explicit parse first.
     */
    private String sendAuditMoney;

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

    /**
     * The three lists are independent fields; setting one leaves the others and attachment
     * untouched.
     */
    private ArrayList<EnclosureBean> contractAttachment,projectVisaAttachment,settlementAttachment;

    public ArrayList<EnclosureBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(ArrayList<EnclosureBean> attachment) {
        this.attachment = attachment;
    }

    private ArrayList<EnclosureBean> attachment;

    public double getThisSumMoney() {
        return thisSumMoney;
    }

    public void setThisSumMoney(double thisSumMoney) {
        this.thisSumMoney = thisSumMoney;
    }

    /**
     * Primitive doubles read as 0.0 until set, so an absent amount looks like a real zero; binary
     * doubles also round, for instance 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double thisSumMoney,lastSumMoney,curMoney;

    public double getLastSumMoney() {
        return lastSumMoney;
    }

    public void setLastSumMoney(double lastSumMoney) {
        this.lastSumMoney = lastSumMoney;
    }

    public double getCurMoney() {
        return curMoney;
    }

    public void setCurMoney(double curMoney) {
        this.curMoney = curMoney;
    }

    /**
     * subjectName2 and subjectId2 are separate fields; setting them does not touch subjectName or
     * subjectId.
     */
    public String getSubjectName2() {
        return subjectName2;
    }

    public void setSubjectName2(String subjectName2) {
        this.subjectName2 = subjectName2;
    }

    public String getSubjectId2() {
        return subjectId2;
    }

    public void setSubjectId2(String subjectId2) {
        this.subjectId2 = subjectId2;
    }

    /**
     * isBond is a String flag, compared as text, and null until set.
     */
    public String getIsBond() {
        return isBond;
    }

    public void setIsBond(String isBond) {
        this.isBond = isBond;
    }

    private String bondRateType,projectId;

    private String subjectName2,subjectId2;

    public double getBondMoney() {
        return bondMoney;
    }

    public void setBondMoney(double bondMoney) {
        this.bondMoney = bondMoney;
    }

    private double bondMoney;

    /**
     * isFinalaccount is stored as a double, not a boolean, so any check on it compares numbers and
     * it reads 0.0 when unset.
     */
    public double getIsFinalaccount() {
        return isFinalaccount;
    }

    public void setIsFinalaccount(double isFinalaccount) {
        this.isFinalaccount = isFinalaccount;
    }

    public double getZkBondTotalMoney() {
        return zkBondTotalMoney;
    }

    public void setZkBondTotalMoney(double zkBondTotalMoney) {
        this.zkBondTotalMoney = zkBondTotalMoney;
    }

    public double getFhBondTotalMoney() {
        return fhBondTotalMoney;
    }

    public void setFhBondTotalMoney(double fhBondTotalMoney) {
        this.fhBondTotalMoney = fhBondTotalMoney;
    }

    /**
     * zkBondTotalMoney and fhBondTotalMoney are stored values only; nothing here computes them
     * from bondMoney or bondRate.
     */
    private double isFinalaccount,zkBondTotalMoney,fhBondTotalMoney;

    public String getContractEndDate() {
        return contractEndDate;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    private String contractEndDate;

    /**
     * no is kept as text, so leading zeros survive as given.
     */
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
     * Returns 0.0 when never set, because money is a primitive double.
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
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

    public double getContractMoney() {
        return contractMoney;
    }

    public void setContractMoney(double contractMoney) {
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
     * These text fields are declared last but used by accessors above; member order in a Java
     * class does not matter for field access from methods.
     */
    private String  sumJFTotalMoney,receivablesCompany,sumTotalMoney,
            paymentCompany,contractName,contractId,name,projectName;

    /**
     * contractMoney and money are doubles here, so callers read them as numbers; default
     * serialization writes them along with every other non-transient field.
     */
    private double contractMoney,money;

}
