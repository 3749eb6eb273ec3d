/*
 * Serializable page of invoice list rows: results holds the rows and total is a separate count.
 * Each row carries ids, audit state and display fields as strings.
 */
package com.hzy.projectmanager.function.invoice.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class InvoiceLIstBean implements Serializable {
    private List<ResultsBean> results;
    /**
     * Kept as its own field rather than derived from results, so it can differ from the size of
     * the rows received.
     */
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String id;
        private String addMethod;
        private String processInstanceId;
        private String auditStatus;
        private String contractId;
        private String createDateStr;
        private String auditStatusName;
        private String invoiceTypeName;
        private String content;
        private String projectName;
        private String sellerName;
        private String invoiceDate;
        private String totalMoney;
    }
}
