/*
 * Carries the fields of one return-money record as plain strings, with a getter and setter for
 * each and no validation. Unlike most beans in this package it does not implement Serializable, so
 * it cannot be written with Java serialization as it stands. Dates, amounts and status text are
 * all stored unparsed, so callers must convert and check them before doing any comparison or
 * arithmetic.
 */
package com.hzy.projectmanager.function.money.bean;

public class ReturmMoneyDetail {
    /**
     * Stored as an opaque string; no format is assumed or checked here.
     */
    private String processInstanceId;
    /**
     * A status held as display text rather than a code, so logic that branches on it compares
     * strings.
     */
    private String auditStatusStr;
    /**
     * createDate and applyDate are plain strings, so ordering by them is only correct if every
     * value shares one sortable format.
     */
    private String createDate;
    private String billType;
    private String formKey;
    private String remarks;
    private String fundsNum;
    private String fundsId;
    /**
     * The amount is a string; summing or comparing requires parsing, and a null or empty value
     * passes through unchanged.
     */
    private String money;
    private String fundsReturnNum;
    private String id;
    /**
     * Several ids are packed into one string; splitting them is left to whoever reads the field.
     */
    private String selectIds;
    private String title;
    private String applyDate;
    private String applyBy;
    private String returnType;

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getFormKey() {
        return formKey;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFundsNum() {
        return fundsNum;
    }

    public void setFundsNum(String fundsNum) {
        this.fundsNum = fundsNum;
    }

    public String getFundsId() {
        return fundsId;
    }

    public void setFundsId(String fundsId) {
        this.fundsId = fundsId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFundsReturnNum() {
        return fundsReturnNum;
    }

    public void setFundsReturnNum(String fundsReturnNum) {
        this.fundsReturnNum = fundsReturnNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSelectIds() {
        return selectIds;
    }

    public void setSelectIds(String selectIds) {
        this.selectIds = selectIds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyBy() {
        return applyBy;
    }

    public void setApplyBy(String applyBy) {
        this.applyBy = applyBy;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }
}
