/*
 * Holds one change history entry as a mutable serializable bean of five strings: the bond end date
 * before and after the change, the apply date, the applicant's name and a birthday value. Every
 * field starts null, and setters store values unchecked.
 */
package com.hzy.modulebase.bean.contract;

import java.io.Serializable;

public class MoneyChangeHistoryBean implements Serializable {

    /**
     * The old and new end dates are set independently. No ordering between them is checked, and
     * both stay unparsed text.
     */
    private String oldBondEndDate;

    private String newBondEndDate;
    private String applyDate;
    private String applyUserName;
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getOldBondEndDate() {
        return oldBondEndDate;
    }

    public void setOldBondEndDate(String oldBondEndDate) {
        this.oldBondEndDate = oldBondEndDate;
    }

    public String getNewBondEndDate() {
        return newBondEndDate;
    }

    public void setNewBondEndDate(String newBondEndDate) {
        this.newBondEndDate = newBondEndDate;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }
}
