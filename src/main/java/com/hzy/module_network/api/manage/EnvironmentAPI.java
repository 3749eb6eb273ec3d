/*
 * Holds environment monitoring paths under environment/mobile for device details, the
 * abnormal-reading list and current readings.
 */
package com.hzy.module_network.api.manage;

public interface EnvironmentAPI {
    /**
     * 设备列表详情
     */
    String DEVICES = "api/huizhuyun-hardware-data-center/environment/mobile/devices";

    /**
     * 获取异常列表
     */
    String SOS = "api/huizhuyun-hardware-data-center/environment/mobile/list/sos";

    /**
     * PC-获取数据信息
     */
    String REAL_DATA = "api/huizhuyun-hardware-data-center/environment/mobile/list/real-data";
}
