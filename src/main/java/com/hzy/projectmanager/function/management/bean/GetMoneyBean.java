/*
 * One row with name, number, customer name, type text and amount, all strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 收款 / 付款列表项
 */
@Data
public class GetMoneyBean {
    private String name;
    private String no;
    private String cusName;
    private String dataTypeStr;
    private String money;
}
