/*
 * Serializable holder for one sign-up entry: the bussId, enterName and companyName, a procurement
 * number, and a contact person with phone. Each accessor stores or returns the value exactly as
 * given, with no validation, trimming or null handling. No serialVersionUID is declared, so Java
 * serialization computes one from the class shape, and changing the fields changes that id.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.io.Serializable;

public class UnionPurchaseSignBean implements Serializable {
    private String bussId;
    private String enterName;
    private String companyName;
    /**
     * Kept as a String, so leading zeros and non-numeric codes survive unchanged.
     */
    private String procurementNumber;
    private String contacts;
    /**
     * Stored as free text; no phone format is enforced here.
     */
    private String contactsPhone;

    public String getBussId() {
        return bussId;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProcurementNumber() {
        return procurementNumber;
    }

    public void setProcurementNumber(String procurementNumber) {
        this.procurementNumber = procurementNumber;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }
}
