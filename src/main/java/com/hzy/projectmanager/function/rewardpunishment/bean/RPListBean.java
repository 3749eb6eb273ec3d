/*
 * Paged list response: total is the overall count kept as a string, and results holds the rows of
 * the current page.
 */
package com.hzy.projectmanager.function.rewardpunishment.bean;

import java.util.List;

import lombok.Data;

/**
 * 奖罚列表
 */
@Data
public class RPListBean {
    private String total;
    private List<ResultsBean> results;

    /**
     * One row, with every field a string; auditStatus and publicityStatus each sit beside a
     * display name.
     */
    @Data
    public static class ResultsBean {
        private String id;
        // 编号
        private String number;
        // 1奖 其他罚
        private String type;
        private String title;
        private String projectSimpleName;
        private String responsibleDepartName;
        private String responsibleName;
        // 审批状态
        private String auditStatus;
        private String statusName;
        // 公示状态
        private String publicityStatus;
        private String publicityStatusName;
        private String rewardPunishReasons;
        private String rewardPunishresult;
        private String createDate;
        private String processInstanceId;
    }
}
