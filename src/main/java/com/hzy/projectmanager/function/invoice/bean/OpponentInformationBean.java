/*
 * Carries the counterparty's details for an invoice: id, full name, taxpayer number, address with
 * phone, contact and contact phone, and the paying bank account, bank code and bank name. Each is
 * a String with a plain getter and setter, and each stays null until set.
 */
package com.hzy.projectmanager.function.invoice.bean;

/**
 * Unlike the photo beans it does not implement Serializable, so Java serialization of it throws
 * NotSerializableException.
 */
public class OpponentInformationBean {
    private String id;
    private String opponentName;//对方-单位全称
    private String opponentCode;//对方-单位纳税人识别号
    /**
     * Address and telephone share one string, and nothing here splits them apart.
     */
    private String opponentAdress;//对方-单位地址+电话
    private String opponentContacts;//对方-联系人
    private String opponentContactsPhone;//对方-联系人电话
    /**
     * Card numbers are held as text, so leading zeros and long digit runs are kept exactly as
     * given.
     */
    private String opponentPayBankCardNumber;//对方-单位开户信息-付款银行账号
    private String opponentPayBankCode;//对方-单位开户信息-付款行行号
    private String opponentPayBankName;//对方-单位开户信息-付款开户行

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpponentName() {
        return opponentName;
    }

    public void setOpponentName(String opponentName) {
        this.opponentName = opponentName;
    }

    public String getOpponentCode() {
        return opponentCode;
    }

    public void setOpponentCode(String opponentCode) {
        this.opponentCode = opponentCode;
    }

    public String getOpponentAdress() {
        return opponentAdress;
    }

    public void setOpponentAdress(String opponentAdress) {
        this.opponentAdress = opponentAdress;
    }

    public String getOpponentContacts() {
        return opponentContacts;
    }

    public void setOpponentContacts(String opponentContacts) {
        this.opponentContacts = opponentContacts;
    }

    public String getOpponentContactsPhone() {
        return opponentContactsPhone;
    }

    public void setOpponentContactsPhone(String opponentContactsPhone) {
        this.opponentContactsPhone = opponentContactsPhone;
    }

    public String getOpponentPayBankCardNumber() {
        return opponentPayBankCardNumber;
    }

    public void setOpponentPayBankCardNumber(String opponentPayBankCardNumber) {
        this.opponentPayBankCardNumber = opponentPayBankCardNumber;
    }

    public String getOpponentPayBankCode() {
        return opponentPayBankCode;
    }

    public void setOpponentPayBankCode(String opponentPayBankCode) {
        this.opponentPayBankCode = opponentPayBankCode;
    }

    public String getOpponentPayBankName() {
        return opponentPayBankName;
    }

    public void setOpponentPayBankName(String opponentPayBankName) {
        this.opponentPayBankName = opponentPayBankName;
    }
}
