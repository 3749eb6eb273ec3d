/*
 * One page of contract list rows, each row carrying nested customer and project objects.
 */
package com.hzy.projectmanager.function.contract.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 合同分页列表
 */
@Data
public class ListconStructionContractsBean implements Serializable {
    /**
     * total is its own field, separate from results.size().
     */
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String id;
        private String no;
        private String statusName;
        private String name;
        private CustomerBean customer;
        /**
         * Only simpleName is mapped for the project and only name for the customer.
         */
        private ProjectBean project;
        private double totalMoney;

        @Data
        public static class CustomerBean implements Serializable {
            private String name;
        }

        @Data
        public static class ProjectBean implements Serializable {
            private String simpleName;
        }
    }
}
