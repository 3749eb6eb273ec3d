/*
 * Carries statistics for the prevention charts: the total danger count, counts by rectification
 * state, counts per risk level, counts per danger grade, and a list of totals per organization.
 * All values are plain strings with getters and setters and no logic, and unlike most beans in
 * this package it is not Serializable. Nothing here checks that the parts add up to the total, and
 * each count is returned exactly as it was set.
 */
package com.hzy.projectmanager.function.prevention.bean;

import java.util.List;

/**
 * 隐患双重预防-各维度隐患统计
 */
public class PreventionChartBean {

    /**
     * Counts are strings, so a chart must parse them first: Integer.parseInt("12") yields 12,
     * while a null or non-numeric value makes that call throw, so callers should guard before
     * plotting.
     */
    private String totalDangerCount;
    private String stayModCount;
    private String finishModCount;
    private String overModCount;
    /**
     * The four risk level counts run low, commonly, more and major, as named. Summing them, for
     * example 3 + 5 + 2 + 1, gives 11, and that sum is not required to equal totalDangerCount.
     */
    private String lowRiskLevelCount;
    private String commonlyRiskLevelCount;
    private String moreRiskLevelCount;
    private String majorRiskLevelCount;
    private String commonlyDangerCount;
    private String majorDangerCount;
    private List<OrgListBean> orgList;

    public String getTotalDangerCount() {
        return totalDangerCount;
    }

    public void setTotalDangerCount(String totalDangerCount) {
        this.totalDangerCount = totalDangerCount;
    }

    public String getStayModCount() {
        return stayModCount;
    }

    public void setStayModCount(String stayModCount) {
        this.stayModCount = stayModCount;
    }

    public String getFinishModCount() {
        return finishModCount;
    }

    public void setFinishModCount(String finishModCount) {
        this.finishModCount = finishModCount;
    }

    public String getOverModCount() {
        return overModCount;
    }

    public void setOverModCount(String overModCount) {
        this.overModCount = overModCount;
    }

    public String getLowRiskLevelCount() {
        return lowRiskLevelCount;
    }

    public void setLowRiskLevelCount(String lowRiskLevelCount) {
        this.lowRiskLevelCount = lowRiskLevelCount;
    }

    public String getCommonlyRiskLevelCount() {
        return commonlyRiskLevelCount;
    }

    public void setCommonlyRiskLevelCount(String commonlyRiskLevelCount) {
        this.commonlyRiskLevelCount = commonlyRiskLevelCount;
    }

    public String getMoreRiskLevelCount() {
        return moreRiskLevelCount;
    }

    public void setMoreRiskLevelCount(String moreRiskLevelCount) {
        this.moreRiskLevelCount = moreRiskLevelCount;
    }

    public String getMajorRiskLevelCount() {
        return majorRiskLevelCount;
    }

    public void setMajorRiskLevelCount(String majorRiskLevelCount) {
        this.majorRiskLevelCount = majorRiskLevelCount;
    }

    public String getCommonlyDangerCount() {
        return commonlyDangerCount;
    }

    public void setCommonlyDangerCount(String commonlyDangerCount) {
        this.commonlyDangerCount = commonlyDangerCount;
    }

    public String getMajorDangerCount() {
        return majorDangerCount;
    }

    public void setMajorDangerCount(String majorDangerCount) {
        this.majorDangerCount = majorDangerCount;
    }

    public List<OrgListBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgListBean> orgList) {
        this.orgList = orgList;
    }

    /**
     * Holds one row per organization. totalDangerOrgCount is also a string and is not tied in code
     * to totalDangerCount.
     */
    public static class OrgListBean {

        private String orgName;
        private String totalDangerOrgCount;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getTotalDangerOrgCount() {
            return totalDangerOrgCount;
        }

        public void setTotalDangerOrgCount(String totalDangerOrgCount) {
            this.totalDangerOrgCount = totalDangerOrgCount;
        }
    }
}
