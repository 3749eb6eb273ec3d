/*
 * Serializable holder for one discharge record: the contact phone, enterprise and contact person,
 * plus the charge, weight and record time, with one getter and setter per field.
 */
package com.hzy.modulebase.bean.discharge;

import java.io.Serializable;

public class DischargeDetailBean implements Serializable {

    //联系电话与联系人
    private String linkTel;
    private String enterpriseName;
    private String linkman;


    private String electricQuantity;  //电量
    /**
     * The time, weight and charge are kept as strings, unlike the int fields of
     * DischargeHistoryDetailBean. Callers must parse them for arithmetic, and the setters accept
     * any string or null without checks.
     */
    private String recordTime;
    private String weight;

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
