/*
 * Serializable holder for the detail fields of one record: charge, record time, weight, contact
 * phone, enterprise name and contact person. Every field is a String with a plain getter and
 * setter. DischargeEquipmentContract.View.onDetailSuccess receives it as the result of a detail
 * request. Serializable lets an instance be passed through Java serialization.
 */
package com.hzy.projectmanager.function.discharge.bean;

import java.io.Serializable;

public class DischargeDetailBean implements Serializable {

    /**
     * Kept as text, like the same-named field that the history list adapter reads as a percentage
     * that may end in "%".
     */
    private String electricQuantity;
    private String recordTime;
    private String weight;
    private String linkTel;
    private String enterpriseName;
    private String linkman;

    public String getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(String electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }
}
