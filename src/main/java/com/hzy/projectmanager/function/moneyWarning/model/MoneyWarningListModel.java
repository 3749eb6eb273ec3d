/*
 * Model for the list screen, implementing the contract's empty Model.
 */
package com.hzy.projectmanager.function.moneyWarning.model;

import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningListContract;

public class MoneyWarningListModel implements MoneyWarningListContract.Model {
}
