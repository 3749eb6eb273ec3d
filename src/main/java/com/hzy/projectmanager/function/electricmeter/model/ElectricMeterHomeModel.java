/*
 * Empty Model for the home screen; its contract declares no methods.
 */
package com.hzy.projectmanager.function.electricmeter.model;

import com.hzy.projectmanager.function.electricmeter.contract.ElectricMeterHomeContract;

public class ElectricMeterHomeModel implements ElectricMeterHomeContract.Model {
}
