/*
 * In-site headcounts, where totalMap holds the overall inside count and projectCounts holds the
 * count for each project name.
 */
package com.hzy.projectmanager.function.management.bean;

import java.util.List;

import lombok.Data;

/**
 * 在场人数：合计与各项目
 */
@Data
public class LabourInsiteCountBean {
    private TotalMapBean totalMap;
    private List<ProjectCountsBean> projectCounts;

    @Data
    public static class TotalMapBean {
        private int inside;
    }

    @Data
    public static class ProjectCountsBean {
        private String name;
        /**
         * inside is an int here, as it is in the total.
         */
        private int inside;
    }
}
