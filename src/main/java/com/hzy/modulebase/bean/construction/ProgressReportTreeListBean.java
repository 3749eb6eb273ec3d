/*
 * Holds a project's leader and completion date, plus task nodes in a flat list that carry id and
 * pid fields.
 */
package com.hzy.modulebase.bean.construction;

import java.util.List;

import lombok.Data;

/**
 * 进度报告树
 */
@Data
public class ProgressReportTreeListBean {
    private ProjectMapBean projectMap;
    private List<TreeNodeListBean> treeNodeList;

    @Data
    public static class ProjectMapBean {
        private String leader;// 项目负责人
        private String endDate;// 竣工完成时间
    }

    @Data
    public static class TreeNodeListBean {
        private String id;
        private String pid;
        private String name;
        /**
         * Quantities, complete price and synthesizePrice are boxed Double, so they can be null
         * when absent. completeQuantities and schedule are Strings.
         */
        private Double quantities;
        private String expireDate;
        private String completeQuantities;
        private Double completePrice;
        private String schedule;
        private String earlyWarning;
        private String describe;
        private Double synthesizePrice;
        private String unit;
        private String endDate;
    }
}
