/*
 * Declares no methods, so it defines no requests.
 */
package com.hzy.projectmanager.function.construction.service;

public interface WebConstructionLogService {
}
