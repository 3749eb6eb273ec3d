/*
 * Holds the review view of one hidden danger, with the same fields as DangerRectificationBean:
 * danger name, rectification result, three image URL strings and a measures list. Its getters and
 * setters only store and return values, so unset fields read as null.
 */
package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;
import java.util.List;

public class DangerReviewBean implements Serializable {

    private String dangerName;
    private String modResult;
    private String modImageUrl;
    private String dangerImageUrl;
    private String reviewImageUrl;
    /**
     * This list is typed with DangerRectificationBean.MeasuresListBean, not with the nested class
     * declared below, so its entries share one type with the rectification bean and the two beans
     * can hand the same list objects to each other.
     */
    private List<DangerRectificationBean.MeasuresListBean> measuresList;

    public String getDangerName() {
        return dangerName;
    }

    public void setDangerName(String dangerName) {
        this.dangerName = dangerName;
    }

    public String getModResult() {
        return modResult;
    }

    public void setModResult(String modResult) {
        this.modResult = modResult;
    }

    public String getModImageUrl() {
        return modImageUrl;
    }

    public void setModImageUrl(String modImageUrl) {
        this.modImageUrl = modImageUrl;
    }

    public String getDangerImageUrl() {
        return dangerImageUrl;
    }

    public void setDangerImageUrl(String dangerImageUrl) {
        this.dangerImageUrl = dangerImageUrl;
    }

    public String getReviewImageUrl() {
        return reviewImageUrl;
    }

    public void setReviewImageUrl(String reviewImageUrl) {
        this.reviewImageUrl = reviewImageUrl;
    }

    public List<DangerRectificationBean.MeasuresListBean> getMeasuresList() {
        return measuresList;
    }

    /**
     * The setter stores the caller's list reference directly and makes no copy.
     */
    public void setMeasuresList(List<DangerRectificationBean.MeasuresListBean> measuresList) {
        this.measuresList = measuresList;
    }

    /**
     * Has the same three string fields as DangerRectificationBean.MeasuresListBean but is a
     * separate type, and unlike that one it does not implement Serializable.
     */
    public static class MeasuresListBean {

        private String measuresName;
        private String measuresDetail;
        private String measuresStatus;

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

        public String getMeasuresStatus() {
            return measuresStatus;
        }

        public void setMeasuresStatus(String measuresStatus) {
            this.measuresStatus = measuresStatus;
        }
    }
}
