/*
 * Implements its contract's model with no members, so it sends nothing.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.projectmanager.function.money.contract.ReturnMoneyDetailContract;

public class ReturnMoneyDetailModel implements ReturnMoneyDetailContract.Model {
}
