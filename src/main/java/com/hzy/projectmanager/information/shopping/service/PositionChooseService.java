/*
 * Declares an empty interface with no methods in this package.
 */
package com.hzy.projectmanager.information.shopping.service;

public interface PositionChooseService {
}
