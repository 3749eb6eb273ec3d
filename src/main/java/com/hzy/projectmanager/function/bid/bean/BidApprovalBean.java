/*
 * A paged result: results holds the rows of one page and total the count over all pages.
 * ResultsBean is one row with every value kept as text. @Data gives both classes getters, setters,
 * equals, hashCode and toString.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 立项审批分页列表
 */
@Data
public class BidApprovalBean implements Serializable {
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String auditStatus;
        private String id;
        private String processInstanceId;
        private String createById;
        private String leaderBy;
        private String projectNo;
        private String name;
        private String statusName;
        private String typeName;
        private String leaderByUserRealname;
        private String createByRealname;
        private String createDateStr;
    }
}
