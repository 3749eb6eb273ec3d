/*
 * Declares an interface with no members, so it defines no calls.
 */
package com.hzy.projectmanager.function.discharge.service;

public interface DischargeHistoryService {
}
