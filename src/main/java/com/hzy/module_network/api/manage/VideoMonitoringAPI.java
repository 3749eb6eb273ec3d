/*
 * One relative path for the support service's getAllVideo endpoint.
 */
package com.hzy.module_network.api.manage;

public interface VideoMonitoringAPI {
    String VIDEO_MONITORING = "api/huizhuyun-support/video/getAllVideo";
}
