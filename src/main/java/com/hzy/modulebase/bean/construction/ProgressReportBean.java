/*
 * Progress report for one project. The nested ProjectBean gives its identity and dates, while
 * leader, completed value and percent are kept as strings.
 */
package com.hzy.modulebase.bean.construction;

import lombok.Data;

/**
 * 进度报告
 */
@Data
public class ProgressReportBean {
    private ProjectBean project;
    private String leader;// 责任人
    private String totalComplete;// 完成产值
    private String percent;// 完成百分比

    @Data
    public static class ProjectBean {
        private String id;
        private String name;
        private String simpleName;
        private String startDate;
        private String endDate;
    }
}
