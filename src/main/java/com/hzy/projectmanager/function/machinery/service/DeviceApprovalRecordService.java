/*
 * Declares no requests, so a Retrofit proxy of it exposes nothing.
 */
package com.hzy.projectmanager.function.machinery.service;

public interface DeviceApprovalRecordService {

}
