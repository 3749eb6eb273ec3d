/*
 * Empty model implementing the control-variables contract's Model, which declares no methods.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.projectmanager.function.construction.contract.ControlVariablesContract;

public class ControlVariablesModel implements ControlVariablesContract.Model {
}
