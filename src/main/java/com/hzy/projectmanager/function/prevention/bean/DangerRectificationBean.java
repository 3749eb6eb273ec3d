/*
 * Holds the rectification detail of one hidden danger: its name, the result text, three image URL
 * strings for the danger, the rectification and the review, and a list of measures that each carry
 * a status. It only stores and returns values through getters and setters, and unset fields stay
 * null.
 */
package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 安全风险_隐患双重预防_隐患台账-隐患处置-隐患整改详情
 */
public class DangerRectificationBean implements Serializable {

    private String dangerName;
    private String modResult;
    /**
     * Each image field is one string, and nothing here splits it into several URLs or checks that
     * it forms a valid link.
     */
    private String modImageUrl;
    private String dangerImageUrl;
    private String reviewImageUrl;
    private List<MeasuresListBean> measuresList;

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

    public List<MeasuresListBean> getMeasuresList() {
        return measuresList;
    }

    public void setMeasuresList(List<MeasuresListBean> measuresList) {
        this.measuresList = measuresList;
    }

    /**
     * Adds measuresStatus to the name and detail pair. DangerReviewBean reuses this nested type
     * for its own measures list, so changing it changes both beans.
     */
    public static class MeasuresListBean implements Serializable {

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
