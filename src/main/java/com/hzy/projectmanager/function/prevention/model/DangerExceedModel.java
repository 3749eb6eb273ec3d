/*
 * Empty model class that implements the contract's Model type with no members.
 */
package com.hzy.projectmanager.function.prevention.model;

import com.hzy.projectmanager.function.prevention.contract.DangerExceedContract;

public class DangerExceedModel implements DangerExceedContract.Model {
}
