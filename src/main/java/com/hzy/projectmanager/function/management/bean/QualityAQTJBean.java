/*
 * Holds one set of statistics in three parts: a single summary of counts, a list of trend rows and
 * a list of per-entry count rows, each part a nested static class. Data goes in only through the
 * setters and comes out through the getters. No method computes or checks anything, so every total
 * or percentage here is whatever the caller stored. Every value is a String and must be parsed
 * before it is used as a number. Nothing is initialized, so each getter returns null until its
 * setter has run.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;

public class QualityAQTJBean implements Serializable{

    /**
     * A single summary object, not a list, and null until setChuckUpCount is called.
     */
    private ChuckUpCountBean chuckUpCount;
    /**
     * Trend rows stay in the order of the list that was set, because the bean never sorts them.
     */
    private List<StatisticalTrendCountBean> statisticalTrendCount;
    /**
     * Null until set, so an unset list and an empty list are two different states that callers
     * must check separately.
     */
    private List<PorjectStatisticalCountBean> porjectStatisticalCount;

    public ChuckUpCountBean getChuckUpCount() {
        return chuckUpCount;
    }

    public void setChuckUpCount(ChuckUpCountBean chuckUpCount) {
        this.chuckUpCount = chuckUpCount;
    }

    /**
     * Returns the same list object that was set, not a copy, so adding to or removing from it
     * changes this bean's contents.
     */
    public List<StatisticalTrendCountBean> getStatisticalTrendCount() {
        return statisticalTrendCount;
    }

    public void setStatisticalTrendCount(List<StatisticalTrendCountBean> statisticalTrendCount) {
        this.statisticalTrendCount = statisticalTrendCount;
    }

    public List<PorjectStatisticalCountBean> getPorjectStatisticalCount() {
        return porjectStatisticalCount;
    }

    public void setPorjectStatisticalCount(List<PorjectStatisticalCountBean> porjectStatisticalCount) {
        this.porjectStatisticalCount = porjectStatisticalCount;
    }

    /**
     * Eight counts, all kept as strings; totalDangerCount is not computed from the others, and
     * nothing here keeps the eight values consistent.
     */
    public static class ChuckUpCountBean {

        private String rectificationCount;
        private String count;
        private String totalDangerCount;
        private String checkThroughCount;
        private String failedInspectionCount;
        private String overdueCount;
        private String throughCount;
        private String toCheckCount;

        /**
         * Returns the raw string, so parse before adding: "12" + "3" concatenates to "123" rather
         * than 15.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTotalDangerCount() {
            return totalDangerCount;
        }

        public void setTotalDangerCount(String totalDangerCount) {
            this.totalDangerCount = totalDangerCount;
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

    /**
     * One trend row whose percent is stored as given, not computed from qualifiedCount and count,
     * so those values can disagree.
     */
    public static class StatisticalTrendCountBean {

        private String rectificationCount;
        private String logintime;
        private String qualifiedCount;
        private String count;
        private String percent;

        public String getLogintime() {
            return logintime;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public String getQualifiedCount() {
            return qualifiedCount;
        }

        public void setQualifiedCount(String qualifiedCount) {
            this.qualifiedCount = qualifiedCount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getRectificationCount() {
            return rectificationCount;
        }

        public void setRectificationCount(String rectificationCount) {
            this.rectificationCount = rectificationCount;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }

    /**
     * Holds only count and simple; QualityAQTJNewBean nests a class with the same simple name and
     * more fields, so imports must name the right outer class.
     */
    public static class PorjectStatisticalCountBean {

        private String count;
        private String simple;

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
    }
}
