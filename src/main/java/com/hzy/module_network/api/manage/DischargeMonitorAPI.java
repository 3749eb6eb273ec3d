/*
 * Holds paths for unloading platform monitoring: device pages, history pages and a filled-in
 * result at a given millisecond time. LOCATION and DEVICES carry the same path string.
 */
package com.hzy.module_network.api.manage;

public interface DischargeMonitorAPI {
    /**
     * 分页获取设备列表
     */
    String LOCATION = "api/huizhuyun-hardware-data-center/unloadingplatforminfo/page";

    /**
     * 分页查询历史数据
     */
    String HISTORIES = "api/huizhuyun-hardware-data-center/unloadingplatformhistory/page";

    /**
     * 分页查询设备
     */
    String DEVICES = "api/huizhuyun-hardware-data-center/unloadingplatforminfo/page";

    /**
     * 指定毫秒级统计时间获取填报结果
     */
    String DESC = "api/huizhuyun-hardware-data-center/unloading-platform/mobile/device/desc";
}
