/*
 * Declares no methods, so it defines no requests.
 */
package com.hzy.projectmanager.function.cost.service;

public interface CostMainService {
}
