/*
 * Declares an interface in the tower service package that has no methods.
 */
package com.hzy.projectmanager.smartsite.tower.service;

public interface TowerCraneService {
}
