/*
 * Model for the home screen, implementing the contract's empty Model.
 */
package com.hzy.projectmanager.function.moneyWarning.model;

import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningHomeContract;

public class MoneyWarningHomeModel implements MoneyWarningHomeContract.Model {
}
