package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 采购/自审/踏勘分页列表
 */
@Data
public class BidMainListBean implements Serializable {
    /**
     * One page of records for the list screen: results holds the page's rows and total the count
     * across pages, which BidMainListForApprovalDelActivity compares with the rows loaded to stop
     * paging. Row dates and money stay Strings.
     */
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String id;
        private String auditStatus;
        private String processInstanceId;
        private String applyDate;
        private String auditStatusName;
        private String projectNo;
        private String projectName;
        private String projectLeaderByUserRealname;
        private String applyUserRealname;
        private String tenderFileMoney;
    }
}
