/*
 * Declares a service interface that carries no request methods.
 */
package com.hzy.projectmanager.function.money.service;

public interface PaymenManagementListService {
}
