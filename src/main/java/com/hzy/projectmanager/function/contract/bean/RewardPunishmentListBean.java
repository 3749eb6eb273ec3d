/*
 * One reward or penalty item of a settlement, with Lombok-generated accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 结算奖罚
 */
@Data
public class RewardPunishmentListBean implements Serializable {
    private String remarks;
    private String typeName;
    private String createByUserName;
    private String decisionUserName;
    private String decisionDateString;
    private double money;
    /**
     * type is a raw string code kept beside typeName; money is a plain double.
     */
    private String type;
}
