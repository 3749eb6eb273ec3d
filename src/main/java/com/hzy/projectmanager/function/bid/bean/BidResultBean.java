package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 投标结果分页列表
 */
@Data
public class BidResultBean implements Serializable {
    /**
     * Paged bid results: results holds one page of rows and total the count over all pages. Each
     * row keeps status, bidDate and bidMoney as Strings.
     */
    private List<ResultsBean> results;
    private int total;

    @Data
    public static class ResultsBean implements Serializable {
        private String status;
        private String id;
        private String processInstanceId;
        private String projectName;
        private String bidCompany;
        private String bidDate;
        private String bidMoney;
    }
}
