/*
 * One relative path for the support service's application upgrade endpoint.
 */
package com.hzy.module_network.api.manage;

public interface VersionAPI {
    String APPLICATION_UPGRADE = "api/huizhuyun-support/common/application/upgrade";
}
