/*
 * Interface for the list screen's service calls; it declares no methods.
 */
package com.hzy.projectmanager.function.moneyWarning.service;

public interface MoneyWarningListService {
}
