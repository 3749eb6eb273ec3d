/*
 * Empty model that fills the Model role of the monitor screen's contract.
 */
package com.hzy.projectmanager.function.discharge.model;

import com.hzy.projectmanager.function.discharge.contract.DischargeMonitorContract;

public class DischargeMonitorModel implements DischargeMonitorContract.Model {
}
