/*
 * Declares no request methods; the interface is empty.
 */
package com.hzy.projectmanager.function.rewardpunishment.service;

public interface FuyiRequestService {
}
