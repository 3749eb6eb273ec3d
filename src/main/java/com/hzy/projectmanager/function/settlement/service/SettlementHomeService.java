/*
 * Declares no methods, so it defines no requests to the server.
 */
package com.hzy.projectmanager.function.settlement.service;

public interface SettlementHomeService {
}
