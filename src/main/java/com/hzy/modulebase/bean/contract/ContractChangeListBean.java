/*
 * Holds one contract change record as a mutable serializable bean of eight strings. They record
 * who created it and when, the apply date, a changType value, and the status before and after,
 * each as a code and name pair. Every field starts null, and setters store values unchecked.
 */
package com.hzy.modulebase.bean.contract;

import java.io.Serializable;

public class ContractChangeListBean implements Serializable {

    /**
     * Dates are unparsed strings, stored in whatever format the caller supplies.
     */
    private String applyDate;
    /**
     * Each status code and its name are separate fields, and a setter updates only its own field.
     * Code and name can therefore disagree unless both are set.
     */
    private String newStatus;
    private String newStatusName;
    private String oldStatus;
    private String changType;
    private String createUserName;
    private String oldStatusName;
    private String createDate;

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public String getNewStatusName() {
        return newStatusName;
    }

    public void setNewStatusName(String newStatusName) {
        this.newStatusName = newStatusName;
    }

    public String getOldStatus() {
        return oldStatus;
    }

    public void setOldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }

    public String getChangType() {
        return changType;
    }

    public void setChangType(String changType) {
        this.changType = changType;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getOldStatusName() {
        return oldStatusName;
    }

    public void setOldStatusName(String oldStatusName) {
        this.oldStatusName = oldStatusName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
