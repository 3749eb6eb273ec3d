/*
 * One page of visa rows: results holds the rows as ResultsBean, and total is a separate count that
 * reads 0 when unset.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EngineeringVisaListBean implements Serializable {
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String id;
        private String processInstanceId;
        private String applyDate;
        private String auditStatus;
        private String no;
        private String name;
        private String contractTitle;
        private String contractType;
        private String payee;
        private String projectName;
        private String money;
    }
}
