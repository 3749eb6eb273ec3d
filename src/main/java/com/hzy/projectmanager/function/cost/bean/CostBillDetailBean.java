/*
 * Combines one ApprovalBean, held in quanmap, with a flat list of DetailBean rows; each class is
 * serializable and gets Lombok @Data accessors.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 成本清单详情
 */
@Data
public class CostBillDetailBean implements Serializable {
    private ApprovalBean quanmap;
    private List<DetailBean> quantitiesBills;

    @Data
    public static class ApprovalBean implements Serializable {
        private String processInstanceId;
        private String formKey;
        private String name;
        private long creatDate;
        private String auditStatus;
    }

    @Data
    public static class DetailBean implements Serializable {
        private String id;
        /**
         * The list stays flat, so any hierarchy has to be rebuilt by matching parentId against id.
         */
        private String parentId;
        private String name;
        private String modelunit;
        /**
         * modelquantity, modelprice and modeltotal are Strings; nothing here checks that the total
         * matches quantity times price.
         */
        private String modelquantity;
        private String modelprice;
        private String modeltotal;
        private String description;
    }
}
