package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SettlementListBean implements Serializable {
    private int isChecked;
    private String id;
    private String curConut;
    private String rate;
    private String rateMoney;
    private String ratePrice;
    private String payMoney;
    private String name;
    private String unit;
    private String price;
    private String count;
    private String finishConut;
    private String grantFinishConut;
    private String parameter;
    private String materielInfoId;
    private String code;
    private int sort;
}
