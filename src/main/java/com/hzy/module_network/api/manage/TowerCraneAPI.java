/*
 * Relative tower crane paths in the hardware data center, grouped by the crane, realtime, alarm
 * and mobile segments.
 */
package com.hzy.module_network.api.manage;

/**
 * Description:塔吊
 */
public interface TowerCraneAPI {
    /**
     * 塔吊设备列表
     */
    String DEVICES = "api/huizhuyun-hardware-data-center/tower/crane/list";
    /**
     * cycleIndexTrendCount
     */
    String CYCLE_INDEX_TREND_COUNT = "api/huizhuyun-hardware-data-center/tower/crane/cycleIndexTrendCount";

    String INFO_COUNT = "api/huizhuyun-hardware-data-center/tower/crane/infoCount";

    String INFO_TREND_COUNT = "api/huizhuyun-hardware-data-center/tower/crane/infoTrendCount";

    /**
     * Lives under realtime, unlike CYCLE_INDEX_TREND_COUNT under crane.
     */
    String CYCLE_INDEX_TREND = "api/huizhuyun-hardware-data-center/tower/realtime/cycleIndexTrend";

    /**
     * Paged crane list, despite the name.
     */
    String WORKING = "api/huizhuyun-hardware-data-center/tower/crane/page";

    String REALTIME = "api/huizhuyun-hardware-data-center/tower/realtime/status";

    /**
     * Paged alarm list; trend and trendCount share this alarm segment.
     */
    String SOS = "api/huizhuyun-hardware-data-center/tower/alarm/page";

    String TREND = "api/huizhuyun-hardware-data-center/tower/alarm/trend";

    String TREND_COUNT = "api/huizhuyun-hardware-data-center/tower/alarm/trendCount";

    String STATISTICS = "api/huizhuyun-hardware-data-center/tower/mobile/statistics";

}
