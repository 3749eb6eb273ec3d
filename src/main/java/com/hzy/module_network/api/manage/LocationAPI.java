/*
 * Holds the path that turns a location into address information.
 */
package com.hzy.module_network.api.manage;

public interface LocationAPI {
    /**
     * 获取地址信息接口
     */
    String REVERSE_GEOCODE_LOCATION = "/api/blade-resource/weather/reverseGeocodeLocation/app";

}
