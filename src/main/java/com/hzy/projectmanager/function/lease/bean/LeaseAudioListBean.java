/*
 * Holds one page of lease-cost approval rows in results, plus an int total that comes with the
 * page.
 */
package com.hzy.projectmanager.function.lease.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 租赁费用审批分页列表
 */
@Data
public class LeaseAudioListBean implements Serializable {
    private List<ResultsBean> results;
    private int total;

    /**
     * Each row keeps cost and duration as text rather than numbers, together with its code, status
     * name and process instance id.
     */
    @Data
    public static class ResultsBean implements Serializable {
        private String code;
        private String createDateStr;
        private String id;
        private String name;
        private String processInstanceId;
        private String projectName;
        private String statusName;
        private String totalCost;
        private String totalDuration;
    }
}
