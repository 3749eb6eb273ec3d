/*
 * One settlement line item with Lombok accessors, each field marked @Expose for Gson. Quantities,
 * prices and rates are strings; only isChecked and sort are ints, and both read 0 when unset.
 */
package com.hzy.projectmanager.function.settlement.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class SettlementListBean implements Serializable {
    @Expose private int isChecked;
    @Expose private String id;
    @Expose private String curConut;
    @Expose private String rate;
    @Expose private String rateMoney;
    @Expose private String ratePrice;
    @Expose private String payMoney;
    @Expose private String name;
    @Expose private String unit;
    @Expose private String price;
    @Expose private String count;
    @Expose private String finishConut;
    @Expose private String grantFinishConut;
    @Expose private String parameter;
    @Expose private String materielInfoId;
    @Expose private String code;
    @Expose private int sort;
}
