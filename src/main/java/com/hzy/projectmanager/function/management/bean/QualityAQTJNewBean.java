/*
 * Wraps one list of per-entry count rows, filled and read through a single setter and getter pair.
 * Each row carries project_id, simple and several counts, all as strings, and no method computes
 * or validates them.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目隐患统计接口
 */
public class QualityAQTJNewBean implements Serializable{

    /**
     * Null until set, and the getter returns the stored list itself, so changes made through it
     * change this bean.
     */
    private List<PorjectStatisticalCountBean> porjectStatisticalCount;

    public List<PorjectStatisticalCountBean> getPorjectStatisticalCount() {
        return porjectStatisticalCount;
    }

    public void setPorjectStatisticalCount(List<PorjectStatisticalCountBean> porjectStatisticalCount) {
        this.porjectStatisticalCount = porjectStatisticalCount;
    }

    /**
     * Has project_id and simple plus every counter of QualityAQTJBean.ChuckUpCountBean except
     * totalDangerCount, so a row here has no total field to read.
     */
    public static class PorjectStatisticalCountBean {
        /**
         * Compared as a string, so "07" and "7" are different ids.
         */
        private String project_id;
        private String rectificationCount;
        private String count;
        private String simple;
        private String checkThroughCount;
        private String failedInspectionCount;
        private String throughCount;
        private String toCheckCount;
        private String overdueCount;

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getFailedInspectionCount() {
            return failedInspectionCount;
        }

        public void setFailedInspectionCount(String failedInspectionCount) {
            this.failedInspectionCount = failedInspectionCount;
        }

        public String getThroughCount() {
            return throughCount;
        }

        public void setThroughCount(String throughCount) {
            this.throughCount = throughCount;
        }

        public String getCheckThroughCount() {
            return checkThroughCount;
        }

        public void setCheckThroughCount(String checkThroughCount) {
            this.checkThroughCount = checkThroughCount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSimple() {
            return simple;
        }

        public void setSimple(String simple) {
            this.simple = simple;
        }

        public String getToCheckCount() {
            return toCheckCount;
        }

        public void setToCheckCount(String toCheckCount) {
            this.toCheckCount = toCheckCount;
        }

        public String getRectificationCount() {
            return rectificationCount;
        }

        public void setRectificationCount(String rectificationCount) {
            this.rectificationCount = rectificationCount;
        }
        public String getOverdueCount() {
            return overdueCount;
        }

        public void setOverdueCount(String overdueCount) {
            this.overdueCount = overdueCount;
        }
    }
}
