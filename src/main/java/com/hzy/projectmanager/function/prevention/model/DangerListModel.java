/*
 * Empty model class that implements the contract's Model type with no members.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.projectmanager.function.prevention.contract.DangerListContract;

public class DangerListModel implements DangerListContract.Model {
}
