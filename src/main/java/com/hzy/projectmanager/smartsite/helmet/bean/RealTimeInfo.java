/*
 * Real-time location data: the map centre, a user name and area polygons. AreaListBean has the
 * same fields as the one in HelmetInfo but is a separate type, so the two cannot be swapped.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.util.List;

import lombok.Data;

/**
 * 实时定位
 */
@Data
public class RealTimeInfo {
    private String centerx;
    private String centery;
    private String userName;
    private List<AreaListBean> area_list;

    @Data
    public static class AreaListBean {
        /**
         * "经度,纬度;经度,纬度;..."
         */
        private String lattice;
        private String color;
        private String centerX;
        private String centerY;
        private String name;
    }
}
