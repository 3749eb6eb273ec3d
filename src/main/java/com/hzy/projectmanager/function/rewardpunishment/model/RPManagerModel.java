package com.hzy.projectmanager.function.rewardpunishment.model;

import com.hzy.projectmanager.function.rewardpunishment.contract.RPManagerContract;

/**
 * @explain 奖罚管理首页
 */
public class RPManagerModel implements RPManagerContract.Model {

}
