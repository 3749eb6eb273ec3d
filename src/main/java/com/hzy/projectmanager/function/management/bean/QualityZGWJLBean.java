/*
 * Holds ten string counts plus a list of per-organization rows, each pairing an org name with one
 * count. The class only stores and returns values. It does not derive totalDangerCount from the
 * risk-level or danger counts, nor check that the org rows add up to it. Callers read the summary
 * fields directly and iterate orgList, which is null until set.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;
import java.util.List;

public class QualityZGWJLBean implements Serializable {

    /**
     * The four risk-level counts (low, commonly, major, more) are separate strings, so parse each
     * before totalling them: "2", "5", "1" and "0" give 8 as integers but "2510" when
     * concatenated.
     */
    private String lowRiskLevelCount;
    private String majorRiskLevelCount;
    private String commonlyRiskLevelCount;
    /**
     * majorDangerCount and commonlyDangerCount are independent of the risk-level counts above, and
     * nothing here links the two groups.
     */
    private String majorDangerCount;
    private String commonlyDangerCount;
    private String totalDangerCount;
    /**
     * finishModCount, stayModCount and overModCount are three separate strings with no computed
     * relation to each other or to totalDangerCount.
     */
    private String finishModCount;
    private String stayModCount;
    private String overModCount;
    private String moreRiskLevelCount;
    /**
     * Kept by reference, so getOrgList hands back the same list that was passed to setOrgList.
     */
    private List<OrgListBean> orgList;

    public String getTotalDangerCount() {
        return totalDangerCount;
    }

    public void setTotalDangerCount(String totalDangerCount) {
        this.totalDangerCount = totalDangerCount;
    }

    public String getFinishModCount() {
        return finishModCount;
    }

    public void setFinishModCount(String finishModCount) {
        this.finishModCount = finishModCount;
    }

    public String getCommonlyDangerCount() {
        return commonlyDangerCount;
    }

    public void setCommonlyDangerCount(String commonlyDangerCount) {
        this.commonlyDangerCount = commonlyDangerCount;
    }

    public String getMajorRiskLevelCount() {
        return majorRiskLevelCount;
    }

    public void setMajorRiskLevelCount(String majorRiskLevelCount) {
        this.majorRiskLevelCount = majorRiskLevelCount;
    }

    public String getCommonlyRiskLevelCount() {
        return commonlyRiskLevelCount;
    }

    public void setCommonlyRiskLevelCount(String commonlyRiskLevelCount) {
        this.commonlyRiskLevelCount = commonlyRiskLevelCount;
    }

    public String getMajorDangerCount() {
        return majorDangerCount;
    }

    public void setMajorDangerCount(String majorDangerCount) {
        this.majorDangerCount = majorDangerCount;
    }

    public String getStayModCount() {
        return stayModCount;
    }

    public void setStayModCount(String stayModCount) {
        this.stayModCount = stayModCount;
    }

    public String getOverModCount() {
        return overModCount;
    }

    public void setOverModCount(String overModCount) {
        this.overModCount = overModCount;
    }

    public String getMoreRiskLevelCount() {
        return moreRiskLevelCount;
    }

    public void setMoreRiskLevelCount(String moreRiskLevelCount) {
        this.moreRiskLevelCount = moreRiskLevelCount;
    }

    public String getLowRiskLevelCount() {
        return lowRiskLevelCount;
    }

    public void setLowRiskLevelCount(String lowRiskLevelCount) {
        this.lowRiskLevelCount = lowRiskLevelCount;
    }

    public List<OrgListBean> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgListBean> orgList) {
        this.orgList = orgList;
    }

    /**
     * One organization row; orgName is not checked for uniqueness, so the list can hold two rows
     * with the same name and any grouping is left to the caller.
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
