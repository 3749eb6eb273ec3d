/*
 * Holds one risk ledger entry as plain fields with getters and setters and no logic, so every
 * value read back is exactly the one last set, or the Java default when it was never set: null for
 * the strings and the list, false for the boolean. The nested MeasuresCategoryListBean describes
 * each control measure in measuresCategoryList, so one entry links to many measures. No field is
 * validated, and no method checks for null.
 */
package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 安全风险-隐患双重预防-风险台账详情
 */
public class DangerDetailBean implements Serializable {

    private String orgName;
    private String riskName;
    private String riskAccident;
    private String riskPoint;
    private String personName;
    /**
     * The level is kept as text rather than an enum or a number, so any string is accepted, and
     * code that ranks levels must read the text itself.
     */
    private String riskLevel;
    /**
     * This is stored as a plain string and is never parsed or checked here.
     */
    private String qrcode;
    private String riskSource;
    private String manageLevel;
    /**
     * This is null until it is set, so callers that iterate it must guard against null as well as
     * against an empty list.
     */
    private List<MeasuresCategoryListBean> measuresCategoryList;

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getRiskPoint() {
        return riskPoint;
    }

    public void setRiskPoint(String riskPoint) {
        this.riskPoint = riskPoint;
    }

    public String getRiskAccident() {
        return riskAccident;
    }

    public void setRiskAccident(String riskAccident) {
        this.riskAccident = riskAccident;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getRiskSource() {
        return riskSource;
    }

    public void setRiskSource(String riskSource) {
        this.riskSource = riskSource;
    }

    public String getManageLevel() {
        return manageLevel;
    }

    public void setManageLevel(String manageLevel) {
        this.manageLevel = manageLevel;
    }

    public List<MeasuresCategoryListBean> getMeasuresCategoryList() {
        return measuresCategoryList;
    }

    /**
     * The setter stores the given list reference itself, so later changes the caller makes to that
     * list show through getMeasuresCategoryList.
     */
    public void setMeasuresCategoryList(List<MeasuresCategoryListBean> measuresCategoryList) {
        this.measuresCategoryList = measuresCategoryList;
    }

    public static class MeasuresCategoryListBean {

        private String measuresName;
        private String measuresCategoryName;
        private String measuresDetail;
        /**
         * This is a primitive, so a measure that was never set reads as false rather than null.
         */
        private boolean ineligible;

        public String getMeasuresName() {
            return measuresName;
        }

        public void setMeasuresName(String measuresName) {
            this.measuresName = measuresName;
        }

        public String getMeasuresCategoryName() {
            return measuresCategoryName;
        }

        public void setMeasuresCategoryName(String measuresCategoryName) {
            this.measuresCategoryName = measuresCategoryName;
        }

        public String getMeasuresDetail() {
            return measuresDetail;
        }

        public void setMeasuresDetail(String measuresDetail) {
            this.measuresDetail = measuresDetail;
        }

        public boolean isIneligible() {
            return ineligible;
        }

        public void setIneligible(boolean ineligible) {
            this.ineligible = ineligible;
        }
    }
}
