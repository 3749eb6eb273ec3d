package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商务费用分页列表
 */
@Data
public class BusinessBean implements Serializable {
    /**
     * A paged list: results holds one page of DetailBean rows and total the count across pages.
     * Each row keeps amounts and dates as Strings next to auditStatus and auditStatusName.
     */
    private List<DetailBean> results;
    private int total;

    @Data
    public static class DetailBean implements Serializable {
        private String auditStatus;
        private String id;
        private String processInstanceId;
        private String projectNo;
        private String projectName;
        private String applyUserRealname;
        private String applyDate;
        private String businessMoney;
        private String auditStatusName;
    }
}
