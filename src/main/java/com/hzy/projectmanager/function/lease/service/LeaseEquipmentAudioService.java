/*
 * Declares an empty interface in the lease service package; it has no request methods.
 */
package com.hzy.projectmanager.function.lease.service;

public interface LeaseEquipmentAudioService {
}
