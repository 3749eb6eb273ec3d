/*
 * Declares an interface with no methods, so it defines no requests.
 */
package com.hzy.projectmanager.function.bid.service;

public interface BidApprovalAddPicService {
}
