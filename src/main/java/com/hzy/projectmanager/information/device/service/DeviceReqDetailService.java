/*
 * Declares an empty public interface with no methods or constants to implement.
 */
package com.hzy.projectmanager.information.device.service;

public interface DeviceReqDetailService {
}
