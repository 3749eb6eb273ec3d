/*
 * Carries payee details for one plan: customer, project, account, bank and contact.
 * ReturnMoneyItemActivity copies each field into a text view.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class FundsDetailBean implements Serializable {
    private String customerName;
    private String projectName;
    private String accountName;
    private String bankNo;
    private String bankName;
    private String contactsPhone;
    private String contactsName;
}
