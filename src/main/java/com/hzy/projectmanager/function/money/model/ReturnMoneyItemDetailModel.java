/*
 * Implements its contract's model with no members, so it sends no requests.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.projectmanager.function.money.contract.ReturnMoneyItemDetailContract;

public class ReturnMoneyItemDetailModel implements ReturnMoneyItemDetailContract.Model {
}
