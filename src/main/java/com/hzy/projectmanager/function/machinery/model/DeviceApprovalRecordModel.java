/*
 * Empty model that satisfies the contract's Model type without adding any requests.
 */
package com.hzy.projectmanager.function.machinery.model;

import com.hzy.projectmanager.function.machinery.contract.DeviceApprovalRecordContract;

public class DeviceApprovalRecordModel implements DeviceApprovalRecordContract.Model {
}
