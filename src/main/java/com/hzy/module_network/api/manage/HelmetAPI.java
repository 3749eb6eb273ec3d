package com.hzy.module_network.api.manage;

/**
 * HELMET_PROJECT_MAP goes to the management service, while the other helmet paths go to the
 * hardware data center.
 */
public interface HelmetAPI {

    /**
     * project map list
     */
    String HELMET_PROJECT_MAP = "api/huizhuyun-management/region-map/list";

    /**
     * helmet person list
     */
    String HELMET_PERSON_LIST = "api/huizhuyun-hardware-data-center/safety/helmet/mobile/page";
    /**
     * helmet person detail
     */
    String HELMET_PERSON_DETAIL = "api/huizhuyun-hardware-data-center/safety/helmet/mobile/detail";

    /**
     * helmet person track
     */
    String HELMET_PERSONNEL_TRACK = "api/huizhuyun-hardware-data-center/safety/helmet/mobile/personnelTrack";

    /**
     * helmet person location distribution
     */
    String HELMET_LOCATION_DISTRIBUTION = "api/huizhuyun-hardware-data-center/safety/helmet/mobile/locationDistribution";

    /**
     * helmet person video call info
     */
    String HELMET_VIDEO_CALL_INFO = "api/huizhuyun-hardware-data-center/safety/helmet/mobile/videoCallInfo";
}
