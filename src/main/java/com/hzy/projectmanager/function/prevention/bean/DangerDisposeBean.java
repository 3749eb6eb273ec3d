/*
 * Carries the detail of one hidden danger under disposal: its id and type, the linked risk's name,
 * point, source and level, who checked it and when, who rectifies it with planned and actual
 * finish dates, who reviews it, and a list of measures. It is a plain holder with paired getters
 * and setters and no logic, so values come back exactly as they were set. Dates are kept as
 * strings, so ordering or comparing them is left to callers and depends on the text format
 * supplied.
 */
package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 风险_隐患双重预防_隐患台账-隐患处置-隐患详情
 */
public class DangerDisposeBean implements Serializable {

    private String dangerId;
    private String dangerType;
    private String categoryName;
    /**
     * This is null until it is set. Each MeasuresListBean entry holds only a name and a detail per
     * measure, with no status.
     */
    private List<MeasuresListBean> measuresList;
    private String riskName;
    private String riskPoint;
    private String riskSource;
    private String riskLevel;
    private String checkBy;
    /**
     * Like the other date fields, this is a string with no parsing or format check, so an empty or
     * malformed value is stored unchanged.
     */
    private String checkDate;
    private String modBy;
    private String modFinishPlanDate;
    private String modFinishDate;
    private String reviewBy;
    /**
     * This is the only numeric field. As a primitive int it reads as 0 when never set, and callers
     * cannot tell that apart from an explicit 0.
     */
    private int overDate;

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public String getRiskPoint() {
        return riskPoint;
    }

    public void setRiskPoint(String riskPoint) {
        this.riskPoint = riskPoint;
    }

    public String getRiskSource() {
        return riskSource;
    }

    public void setRiskSource(String riskSource) {
        this.riskSource = riskSource;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public void setCheckBy(String checkBy) {
        this.checkBy = checkBy;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getModBy() {
        return modBy;
    }

    public void setModBy(String modBy) {
        this.modBy = modBy;
    }

    public String getModFinishPlanDate() {
        return modFinishPlanDate;
    }

    public void setModFinishPlanDate(String modFinishPlanDate) {
        this.modFinishPlanDate = modFinishPlanDate;
    }

    public String getModFinishDate() {
        return modFinishDate;
    }

    public void setModFinishDate(String modFinishDate) {
        this.modFinishDate = modFinishDate;
    }

    public String getReviewBy() {
        return reviewBy;
    }

    public void setReviewBy(String reviewBy) {
        this.reviewBy = reviewBy;
    }

    public int getOverDate() {
        return overDate;
    }

    public void setOverDate(int overDate) {
        this.overDate = overDate;
    }

    public String getDangerId() {
        return dangerId;
    }

    public void setDangerId(String dangerId) {
        this.dangerId = dangerId;
    }

    public String getDangerType() {
        return dangerType;
    }

    public void setDangerType(String dangerType) {
        this.dangerType = dangerType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<MeasuresListBean> getMeasuresList() {
        return measuresList;
    }

    /**
     * The setter keeps the passed reference rather than a copy, so the caller and this bean share
     * one list.
     */
    public void setMeasuresList(List<MeasuresListBean> measuresList) {
        this.measuresList = measuresList;
    }

    /**
     * This is Serializable like its outer class, and its fields are Strings, so a bean with a
     * filled measuresList can go through Java serialization along with its entries.
     */
    public static class MeasuresListBean implements Serializable {

        private String measuresName;
        private String measuresDetail;

        public String getMeasuresName() {
            return measuresName;
        }

        public void setMeasuresName(String measuresName) {
            this.measuresName = measuresName;
        }

        public String getMeasuresDetail() {
            return measuresDetail;
        }

        public void setMeasuresDetail(String measuresDetail) {
            this.measuresDetail = measuresDetail;
        }
    }
}
