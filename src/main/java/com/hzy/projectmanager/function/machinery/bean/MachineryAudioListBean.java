/*
 * results holds the rows of one page, and total is an int kept beside it. Each row carries
 * preformatted date strings, a status name, a total duration and the processInstanceId of its
 * workflow.
 */
package com.hzy.projectmanager.function.machinery.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 能耗审批分页列表
 */
@Data
public class MachineryAudioListBean implements Serializable {
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String actualEnterDateStr;
        private String actualExitDateStr;
        private String code;
        private String createDateStr;
        private String id;
        private String materielType;
        private String name;
        private String processInstanceId;
        private String projectName;
        private String statusName;
        private String totalDuration;
    }
}
