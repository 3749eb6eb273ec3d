/*
 * Wraps a list of location entries whose pointx and pointy are Strings, alongside userName and
 * className; neither class implements Serializable.
 */
package com.hzy.projectmanager.function.helmet.bean;

import java.util.List;

import lombok.Data;

/**
 * 设备定位
 */
@Data
public class DeviceLocationInfo {
    private List<DeviceLocationListBean> deviceLocationList;

    @Data
    public static class DeviceLocationListBean {
        private String pointx;
        private String pointy;
        private String userName;
        private String className;
    }
}
