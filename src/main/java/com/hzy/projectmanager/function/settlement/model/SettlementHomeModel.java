package com.hzy.projectmanager.function.settlement.model;

import com.hzy.projectmanager.function.settlement.contract.SettlementHomeContract;

/**
 * @Description: model
 */
public class SettlementHomeModel implements SettlementHomeContract.Model {
}
