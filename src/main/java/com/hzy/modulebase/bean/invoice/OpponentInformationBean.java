/*
 * Holds one counterparty's invoicing details as plain Strings, with a getter and setter each and
 * no checks. It does not implement Serializable, so an instance cannot be written with Java
 * serialization or held in a serializable object that gets serialized.
 */
package com.hzy.modulebase.bean.invoice;

/**
 * 开票对方信息
 */
public class OpponentInformationBean {
    /**
     * Identifier for this record; it is null until set, and nothing here generates it.
     */
    private String id;
    private String opponentName;//对方名称
    /**
     * Held as a String so letters and leading zeros in the code survive.
     */
    private String opponentCode;//纳税人识别号
    /**
     * Address and phone share this one String; nothing here splits them.
     */
    private String opponentAdress;//地址电话
    private String opponentContacts;//联系人
    private String opponentContactsPhone;//联系人电话
    /**
     * A String rather than a number, so long digit runs keep leading zeros and cannot overflow a
     * long.
     */
    private String opponentPayBankCardNumber;//付款银行账号
    private String opponentPayBankCode;//付款银行编号
    /**
     * The bank's name and code are separate fields set independently; nothing keeps them
     * consistent.
     */
    private String opponentPayBankName;//付款银行名称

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
