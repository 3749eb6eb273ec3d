/*
 * Lombok data holder for a check list page: four int tallies plus a list of rows, each row
 * carrying its risk, project, track, review and check fields as strings.
 */
package com.hzy.projectmanager.function.prevention.bean;

import java.util.List;

import lombok.Data;

/**
 * 双重预防检查/记录列表
 */
@Data
public class CheckRecordBean {
    // 已检查数
    private int checkedCount;
    // 未检查数
    private int notCheckedCount;
    // 合格数
    private int okCount;
    // 不合格数
    private int notOkCount;
    private List<CheckupListBean> checkupList;

    /**
     * checkValue is a string, not a boolean, so callers compare its text.
     */
    @Data
    public static class CheckupListBean {
        private String id;
        private String riskName;
        private String riskPoint;
        private String riskLevel;
        private String dangerType;
        private String riskSource;
        // 已检查/未检查
        private String checkValue;
        private String projectId;
        private String projectName;
        private String trackId;
        private String reviewId;
        private String reviewName;
        private String checkId;
    }
}
