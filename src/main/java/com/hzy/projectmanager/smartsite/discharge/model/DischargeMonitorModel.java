package com.hzy.projectmanager.smartsite.discharge.model;

import com.hzy.projectmanager.smartsite.discharge.contract.DischargeMonitorContract;

/**
 * 装卸料监测
 */
public class DischargeMonitorModel implements DischargeMonitorContract.Model {
}
