/*
 * Empty model that only fills the contract's Model type, with no requests.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.projectmanager.function.machinery.contract.RentDeviceContract;

public class RentDeviceModel implements RentDeviceContract.Model {
}
