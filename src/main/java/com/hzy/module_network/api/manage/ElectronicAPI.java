/*
 * Holds the mobile electric meter paths, all under one electronic/mobile route: paged meters,
 * subsystem info with device QR codes, usage overview, usage trend, device status and a tree of
 * all the user's devices.
 */
package com.hzy.module_network.api.manage;

public interface ElectronicAPI {
    /**
     * 用户电表分页列表
     */
    String PAGE = "api/huizhuyun-hardware-data-center/electronic/mobile/page";

    /**
     * 子系统名称、子系统图谱、设备二维码、设备状态
     */
    String SYSTEMS = "api/huizhuyun-hardware-data-center/electronic/mobile/systems";

    /**
     * 获取用电概况
     */
    String SURVEY = "api/huizhuyun-hardware-data-center/electronic/mobile/survey";

    /**
     * 获取电子用电趋势图数据分页查询
     */
    String TREND = "api/huizhuyun-hardware-data-center/electronic/mobile/trend";

    /**
     * 获取电子设备状态
     */
    String STATUS = "api/huizhuyun-hardware-data-center/electronic/mobile/status";

    /**
     * 用户所有设备树状分页列
     */
    String METERS = "api/huizhuyun-hardware-data-center/electronic/mobile/meters";
}
