package com.hzy.projectmanager.function.rewardpunishment.bean;

import lombok.Data;

/**
 * 奖罚方式
 */
@Data
public class RPModeBean {
    private String id;
    private String methodId;
    private String methodName;
    private String rewardPunishMethodId;
    // 金额
    private String amount;
    // 单位
    private String unit;
    // 描述
    private String describe;
    // 是否填写金额 1是 0否
    private String measureStatus;
    // 是否填写描述 1是 0否
    private String describeStatus;
    private boolean selected;
}
