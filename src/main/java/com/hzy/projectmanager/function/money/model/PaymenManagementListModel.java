/*
 * Implements its contract's model with no members, so it issues no requests.
 */
package com.hzy.projectmanager.function.money.model;

import com.hzy.projectmanager.function.money.contract.PaymenManagementListContract;

public class PaymenManagementListModel implements PaymenManagementListContract.Model {

}
