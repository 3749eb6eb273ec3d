/*
 * Interface without requests; any proxy of it exposes nothing.
 */
package com.hzy.projectmanager.function.machinery.service;

public interface EnergyOnlineService {
}
