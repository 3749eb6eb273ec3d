/*
 * Declares an interface with no members, so it sends nothing.
 */
package com.hzy.projectmanager.function.bid.service;

public interface BidCustomerService {
}
