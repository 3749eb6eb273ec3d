/*
 * Declares an interface with no methods, so it sends no requests.
 */
package com.hzy.projectmanager.function.management.service;

public interface ManageIncomeService {
}
