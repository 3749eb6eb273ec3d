/*
 * Holds one change record as plain string fields with getters and setters: the application and
 * creation dates, the old and new status each as a code plus a display name, the change type and
 * the name of the user who created it. Being Serializable lets a record be written with Java
 * serialization, for example into Intent extras. ContractChangeListContract.View receives a list
 * of these.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

/**
 * @Describe 变更记录
 */
public class ContractChangeListBean implements Serializable {
    /**
     * Every field stays null until its setter is called.
     */
    private String applyDate;
    private String createDate;
    /**
     * newStatus and newStatusName pair a status code with its display text, and oldStatus with
     * oldStatusName do the same.
     */
    private String newStatus;
    private String newStatusName;
    private String oldStatus;
    private String oldStatusName;
    private String changType;
    private String createUserName;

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
