/*
 * One page of contract settlement rows, handed to the list view through
 * ContractMeasListSettlContract.View.onSuccess.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 合同结算分页列表
 */
@Data
public class ContractMeasListSettlBean implements Serializable {
    /**
     * total is a separate count, independent of results.size().
     */
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String id;
        private String no;
        private String status;
        private String name;
        private String auditStatus;
        private String contractName;
        private String projectName;
        private String customerName;
        private String applyDate;
        private double money;
    }
}
