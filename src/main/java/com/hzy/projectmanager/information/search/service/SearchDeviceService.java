/*
 * Empty interface for device search calls; it declares no methods yet.
 */
package com.hzy.projectmanager.information.search.service;

public interface SearchDeviceService {

}
