/*
 * Declares an empty interface that defines no network calls.
 */
package com.hzy.projectmanager.function.settlement.service;

public interface FinalBalanceDetailEditService {
}
