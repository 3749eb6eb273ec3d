/*
 * Declares an empty interface with no methods.
 */
package com.hzy.projectmanager.function.app.service;

public interface AppService {
}
