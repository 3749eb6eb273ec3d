/*
 * One refund record in a book detail: number, title, date, applicant and two money values, all
 * held as strings.
 */
package com.hzy.projectmanager.function.money.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReturnMoneyBookDetailBean implements Serializable {
    private String fundsReturnNum;
    private String title;
    private String applyDate;
    private String applyBy;
    private String thisMoney;
    private String noMoney;
}
