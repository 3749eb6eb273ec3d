/*
 * Map setup data for helmet tracking: the project centre coordinates as strings, the area
 * polygons, the subcontractors and the work types. Each list element is a nested Lombok bean.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.util.List;

import lombok.Data;

/**
 * 项目区域、劳务单位和工种
 */
@Data
public class HelmetInfo {
    private String project_centerX;
    private String project_centerY;
    private List<AreaListBean> area_list;
    private List<SubcontractorListBean> subcontractorList;
    private List<WorkTypeListBean> workTypeList;

    /**
     * An area polygon whose lattice is a semicolon-separated list of comma-joined coordinate
     * pairs; the centre and colour are stored as text.
     */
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

    @Data
    public static class SubcontractorListBean {
        private String id;
        private String corpName;
    }

    @Data
    public static class WorkTypeListBean {
        /**
         * A work type held as a label and value pair of strings.
         */
        private String label;
        private String value;
    }
}
