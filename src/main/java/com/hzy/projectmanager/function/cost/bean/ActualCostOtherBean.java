/*
 * Nests a DataBean header, a formKey and a list of DetailBean lines in one serializable object,
 * and Lombok @Data generates accessors for all three classes.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 其他成本单据详情
 */
@Data
public class ActualCostOtherBean implements Serializable {
    private DataBean data;
    private String formKey;
    private List<DetailBean> details;

    @Data
    public static class DetailBean implements Serializable {
        private double total;
        private String title;
        private double price;
        private double quantity;
        /**
         * taxRate and taxAmount are Strings, while total, price, quantity and amount are doubles,
         * so combining them needs parsing first.
         */
        private String taxRate;
        private String taxAmount;
        private double amount;
        private String remarks;
    }

    @Data
    public static class DataBean implements Serializable {
        private String billNumber;
        private String billName;
        private String projectName;
        private String cbsName;
        private String amount;
        private String statPeriod;
        /**
         * createDate is a long here, unlike the String amount and statPeriod beside it.
         */
        private long createDate;
        private String realname;
        private String auditStatus;
        private String remarks;
        private String processInstanceId;
        private String id;
    }
}
