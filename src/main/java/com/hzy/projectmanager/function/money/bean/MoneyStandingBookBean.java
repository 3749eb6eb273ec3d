/*
 * Holds one row of a funds ledger as a plain value object that Gson can fill and Java
 * serialization can write. MoneyStandingBookContract.View receives these rows as a list. Every
 * amount is kept as a String exactly as received, so any arithmetic or formatting has to parse it
 * first. The class has no logic of its own: each field is read and written only through its own
 * getter and setter.
 */
package com.hzy.projectmanager.function.money.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 资金台账
 */
public class MoneyStandingBookBean implements Serializable {

    /**
     * The four in/out total and invoice amounts are unparsed strings; a null or empty value passes
     * through the getters unchanged.
     */
    private String inTotalMoney;
    private String outTotalMoney;
    private String outInvoiceMoney;
    private String inInvoiceMoney;
    /**
     * Kept as a String, not a boolean or number, so callers compare it as text.
     */
    private String delFlag;
    private String id;
    private String name;
    /**
     * The receive group (total, already, not yet) is stored independently; nothing here checks
     * that already plus not yet equals the total.
     */
    private String recieveTotalMoney;
    private String alreadyRecieveMoney;
    private String noRecieveMoney;

    /**
     * The pay group mirrors the receive group and is likewise not cross-checked.
     */
    private String payTotalMoney;
    private String alreadyPayMoney;
    private String noPayMoney;

    private String projectStatus;
    /**
     * The JSON key "new" is a Java keyword and cannot be a field name, so this annotation binds it
     * to newX; renaming the field is safe, but changing or removing the annotation would leave
     * newX at false after parsing.
     */
    @SerializedName("new")
    private boolean newX;


    public String getInTotalMoney() {
        return inTotalMoney;
    }

    public void setInTotalMoney(String inTotalMoney) {
        this.inTotalMoney = inTotalMoney;
    }

    public String getOutTotalMoney() {
        return outTotalMoney;
    }

    public void setOutTotalMoney(String outTotalMoney) {
        this.outTotalMoney = outTotalMoney;
    }

    public String getOutInvoiceMoney() {
        return outInvoiceMoney;
    }

    public void setOutInvoiceMoney(String outInvoiceMoney) {
        this.outInvoiceMoney = outInvoiceMoney;
    }

    public String getInInvoiceMoney() {
        return inInvoiceMoney;
    }

    public void setInInvoiceMoney(String inInvoiceMoney) {
        this.inInvoiceMoney = inInvoiceMoney;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecieveTotalMoney() {
        return recieveTotalMoney;
    }

    public void setRecieveTotalMoney(String recieveTotalMoney) {
        this.recieveTotalMoney = recieveTotalMoney;
    }

    public String getAlreadyRecieveMoney() {
        return alreadyRecieveMoney;
    }

    public void setAlreadyRecieveMoney(String alreadyRecieveMoney) {
        this.alreadyRecieveMoney = alreadyRecieveMoney;
    }

    public String getNoRecieveMoney() {
        return noRecieveMoney;
    }

    public void setNoRecieveMoney(String noRecieveMoney) {
        this.noRecieveMoney = noRecieveMoney;
    }

    public String getPayTotalMoney() {
        return payTotalMoney;
    }

    public void setPayTotalMoney(String payTotalMoney) {
        this.payTotalMoney = payTotalMoney;
    }

    public String getAlreadyPayMoney() {
        return alreadyPayMoney;
    }

    public void setAlreadyPayMoney(String alreadyPayMoney) {
        this.alreadyPayMoney = alreadyPayMoney;
    }

    public String getNoPayMoney() {
        return noPayMoney;
    }

    public void setNoPayMoney(String noPayMoney) {
        this.noPayMoney = noPayMoney;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public boolean isNewX() {
        return newX;
    }

    public void setNewX(boolean newX) {
        this.newX = newX;
    }
}
