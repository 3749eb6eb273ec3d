/*
 * Model for the fragment screen, implementing the contract's Model, which has no methods.
 */
package com.hzy.projectmanager.function.moneyWarning.model;

import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningFragmentContract;

public class MoneyWarningFragmentModel implements MoneyWarningFragmentContract.Model {
}
