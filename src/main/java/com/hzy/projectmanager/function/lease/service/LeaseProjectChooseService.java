/*
 * Declares an empty interface for the lease project picker's service layer, with no methods.
 */
package com.hzy.projectmanager.function.lease.service;

public interface LeaseProjectChooseService {
}
