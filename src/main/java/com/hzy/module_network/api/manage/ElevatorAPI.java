/*
 * Holds elevator paths: a device page, real-time status, a device list used for the map, and a
 * paged alarm list.
 */
package com.hzy.module_network.api.manage;

public interface ElevatorAPI {
    /**
     * 分页查询
     */
    String DEVICES = "api/huizhuyun-hardware-data-center/elevatorinfo/page";

    /**
     * 实时状态
     */
    String REALTIME = "api/huizhuyun-hardware-data-center/elevator/realtime/status";

    /**
     * 地图详情
     */
    String LOCATION = "api/huizhuyun-hardware-data-center/elevatorinfo/list";

    /**
     * 告警信息
     */
    String ALARM = "api/huizhuyun-hardware-data-center/elevator/alarm/page";
}
