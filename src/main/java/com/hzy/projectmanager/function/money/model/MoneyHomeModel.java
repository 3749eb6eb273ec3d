/*
 * Implements its contract's model with no members, so it issues no requests of its own.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.projectmanager.function.money.contract.MoneyHomeContract;

public class MoneyHomeModel implements MoneyHomeContract.Model {

}
