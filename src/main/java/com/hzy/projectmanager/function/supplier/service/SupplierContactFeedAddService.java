/*
 * Declares no methods, so it offers no calls to implement or invoke.
 */
package com.hzy.projectmanager.function.supplier.service;

public interface SupplierContactFeedAddService {
}
