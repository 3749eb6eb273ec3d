/*
 * One page of contract ledger rows plus a total count, with Lombok-generated accessors.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 合同台账分页列表
 */
@Data
public class ConstructionContractLedgerBean implements Serializable {
    /**
     * Rows of this response; total is a separate field and is not derived from the list size.
     */
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String id;
        private String no;
        private String auditStatusName;
        private String name;
        private String customerName;
        private String projectName;
        /**
         * bondMoney and totalMoney are doubles, while bondEndDate stays a string as received.
         */
        private double bondMoney;
        private String bondEndDate;
        private double totalMoney;
    }
}
