/*
 * Mutable record of one fund warning: private fields, each with a plain getter and setter that
 * store and return values unchanged, with no validation, defaults or derived values. It implements
 * Serializable but declares no serialVersionUID, so Java computes one from the class shape, and
 * any field change alters it and makes older serialized copies unreadable.
 */
package com.hzy.modulebase.bean.cost;

import java.io.Serializable;

public class FundWarningBean implements Serializable {
    /**
     * Kept as a String, so the codes must be compared with equals, and null means the value was
     * never set.
     */
    private String paymentType;//收款1; 付款2
    private String ewId;
    /**
     * Also a String code; any value other than those listed is stored as given.
     */
    private String readFlag;//是否已读     1未读,2已读
    private String ewNo;
    /**
     * Primitive double, so it reads 0.0 when unset rather than null; binary doubles cannot hold
     * amounts like 0.1 exactly, so round before display.
     */
    private double totalMoney;
    /**
     * No range is enforced; a ratio outside the expected bounds is kept as is.
     */
    private double payRatio; //支付比例
    private String title;
    private String type;
    private String content;
    private String typeCode;
    private String ewUserId;
    private String simpleName;
    private String fundsId;
    private String contractId;
    private String contractName;
    /**
     * Primitive long, so it is 0 when unset; its unit is not fixed by this class.
     */
    private long createDate;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getEwId() {
        return ewId;
    }

    public void setEwId(String ewId) {
        this.ewId = ewId;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getEwNo() {
        return ewNo;
    }

    public void setEwNo(String ewNo) {
        this.ewNo = ewNo;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getPayRatio() {
        return payRatio;
    }

    public void setPayRatio(double payRatio) {
        this.payRatio = payRatio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getEwUserId() {
        return ewUserId;
    }

    public void setEwUserId(String ewUserId) {
        this.ewUserId = ewUserId;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getFundsId() {
        return fundsId;
    }

    public void setFundsId(String fundsId) {
        this.fundsId = fundsId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
