package com.hzy.module_network.api.manage;

/**
 * Description:水电
 */
public interface WaterElectricityAPI {
    /**
     * 水电设备列表
     */
    String DEVICES = "api/huizhuyun-hardware-data-center/elewat/meter/page";

    /**
     * 电表月详情
     */
    String ELE_MONTH = "api/huizhuyun-hardware-data-center/ele/meter/realtime/month/detail";

    /**
     * 电表年详情
     */
    String ELE_YEAR = "api/huizhuyun-hardware-data-center/ele/meter/realtime/year/detail";
}
