/*
 * Declares no methods, so no requests can be made through it.
 */
package com.hzy.projectmanager.smartsite.discharge.service;

public interface DischargeMonitorService {
}
