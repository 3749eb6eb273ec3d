package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class BondBean implements Serializable {
    private double rate;
    private double curMoney;
    private double lastSumMoney;
    private String contractId;
    private String sort;
    private String name;
    private String initFlag;
    private double thisSumMoney;
}
