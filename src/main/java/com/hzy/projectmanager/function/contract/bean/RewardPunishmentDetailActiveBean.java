package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;

/**
 * @Describe 奖惩详情
 */
public class RewardPunishmentDetailActiveBean implements Serializable {

}
