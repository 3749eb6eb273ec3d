/*
 * Empty interface with no methods, kept in the environment service package.
 */
package com.hzy.projectmanager.function.environment.service;

public interface WindService {
}
