/*
 * One payment record with Lombok accessors; payMoney is kept as a string.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SurePayBean implements Serializable {
    private String type;
    private String payMoney;
    private String createDate;
    private String createBy;
}
