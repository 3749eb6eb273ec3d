/*
 * Declares an empty service interface that has no methods.
 */
package com.hzy.projectmanager.function.electricmeter.service;

public interface ElectricMeterHomeService {

}
