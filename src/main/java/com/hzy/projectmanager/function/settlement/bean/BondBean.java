/*
 * Bond amounts and rate for one contract entry. They are primitive doubles, so they read 0.0 when
 * unset, and every field is marked @Expose for Gson.
 */
package com.hzy.projectmanager.function.settlement.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class BondBean implements Serializable {
    @Expose private double rate;
    @Expose private double curMoney;
    @Expose private double lastSumMoney;
    @Expose private String contractId;
    @Expose private String sort;
    @Expose private String name;
    @Expose private String initFlag;
    @Expose private double thisSumMoney;
}
