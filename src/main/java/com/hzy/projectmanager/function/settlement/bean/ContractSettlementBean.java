/*
 * Wraps a set of settlement rows in results. Each row is a ResultsBean with Lombok accessors, and
 * every row value is a string.
 */
package com.hzy.projectmanager.function.settlement.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ContractSettlementBean implements Serializable {
    private List<ResultsBean> results;

    @Data
    public static class ResultsBean implements Serializable {
        private String id;
        private String auditStage;
        private String isFinalaccount;
        private String auditStatusCode;
        private String processInstanceId;
        private String no;
        private String name;
        private String contractName;
        private String projectName;
        private String customerName;
        private String applyDate;
        /**
         * From this field name, Lombok generates the accessors getSurplus_money and
         * setSurplus_money.
         */
        private String surplus_money;
        private String money;
        private String auditStatus;
        private String payStatus;
        private String status;
        private String statusCode;
        private String isChangeing;
        private String isUsed;
    }
}
