/*
 * Holds one award edit record as a serializable bag of fields, each read and written through a
 * plain getter and setter pair with no checks or derived values. Money amounts are split between
 * double fields and String fields, so some totals come back as numbers and others as the raw text
 * they were set with. Field declarations are scattered between the accessors; Java resolves them
 * across the whole class, so their position has no effect.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

/**
 * Default serialization writes every non-transient field below, so renaming, retyping or removing
 * one changes the serialized form.
 */
public class AwardEditBean implements Serializable {

    private String auditStatus;
    /**
     * These amounts are primitive doubles, so an amount never set reads as 0.0 and cannot be told
     * apart from a real zero; a stored 0.1 plus 0.2 sums to 0.30000000000000004, not 0.3.
     */
    private double thisSumMoney,money,lastSumMoney,curMoney;

    /**
     * All String fields start as null until set; sumTotalMoney and sumJFTotalMoney hold amounts as
     * text, so any arithmetic on them needs parsing first, and isBond must be compared as a
     * string.
     */
    private String processInstanceId,typeName,no,sumTotalMoney,sumJFTotalMoney,isBond,receivablesCompany,paymentCompany,contractName;

    /**
     * bondRate is text as well, so a rate such as 5 or 0.05 comes back exactly as given, with no
     * scaling applied here.
     */
    private String id,subjectName,type,bondRate,bondRateType;
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public double getThisSumMoney() {
        return thisSumMoney;
    }

    public void setThisSumMoney(double thisSumMoney) {
        this.thisSumMoney = thisSumMoney;
    }

    /**
     * endDate is declared further down; a getter may use a field declared later in the class body.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    private String endDate,subjectId;

    public double getFhBondTotalMoney() {
        return fhBondTotalMoney;
    }

    public void setFhBondTotalMoney(double fhBondTotalMoney) {
        this.fhBondTotalMoney = fhBondTotalMoney;
    }

    /**
     * Stored as a double alongside zkBondTotalMoney; nothing here ties either to bondMoney or
     * contractMoney, so callers keep any totals consistent themselves.
     */
    private double fhBondTotalMoney;

    public String getReceivablesCompany() {
        return receivablesCompany;
    }

    public void setReceivablesCompany(String receivablesCompany) {
        this.receivablesCompany = receivablesCompany;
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

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getBondRate() {
        return bondRate;
    }

    public void setBondRate(String bondRate) {
        this.bondRate = bondRate;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getSumJFTotalMoney() {
        return sumJFTotalMoney;
    }

    public void setSumJFTotalMoney(String sumJFTotalMoney) {
        this.sumJFTotalMoney = sumJFTotalMoney;
    }

    /**
     * Returns 0.0 until setBondMoney runs, since the field is a primitive.
     */
    public double getBondMoney() {
        return bondMoney;
    }

    public void setBondMoney(double bondMoney) {
        this.bondMoney = bondMoney;
    }

    public String getBondRateType() {
        return bondRateType;
    }

    public void setBondRateType(String bondRateType) {
        this.bondRateType = bondRateType;
    }

    private double bondMoney;

    public double getCurMoney() {
        return curMoney;
    }

    public void setCurMoney(double curMoney) {
        this.curMoney = curMoney;
    }

    /**
     * Returns the stored text or null; there is no boolean view of this flag.
     */
    public String getIsBond() {
        return isBond;
    }

    public void setIsBond(String isBond) {
        this.isBond = isBond;
    }

    public double getLastSumMoney() {
        return lastSumMoney;
    }

    public void setLastSumMoney(double lastSumMoney) {
        this.lastSumMoney = lastSumMoney;
    }

    public double getMoney() {
        return money;
    }

    /**
     * Setters store values as given: negative, NaN or infinite amounts are accepted without
     * complaint.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    public String getSumTotalMoney() {
        return sumTotalMoney;
    }

    public void setSumTotalMoney(String sumTotalMoney) {
        this.sumTotalMoney = sumTotalMoney;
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

    private String name,contractId;

    public double getZkBondTotalMoney() {
        return zkBondTotalMoney;
    }

    public void setZkBondTotalMoney(double zkBondTotalMoney) {
        this.zkBondTotalMoney = zkBondTotalMoney;
    }

    /**
     * auditStatus and payStatus are free text; no set of allowed values is enforced here.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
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

    private double zkBondTotalMoney,contractMoney;
    private String  projectName,applyDate;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    private String projectId;
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    private String payStatus;
}
