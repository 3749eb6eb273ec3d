/*
 * Request body for the device list call, with Lombok accessors. DevicePresenter fills it through
 * the all-args constructor in field order, so reordering these fields would shift the arguments it
 * passes.
 */
package com.hzy.projectmanager.information.device.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备信息列表的请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceRequestBean {
    private int pageNum;
    private int pageSize;
    private String title;
    private String type;
    private String cityName;
}
