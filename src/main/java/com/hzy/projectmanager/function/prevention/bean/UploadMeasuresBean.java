/*
 * Holds one measure to submit as three strings, measures_name, status and measures_detail, with
 * accessors that keep the underscore names, so any name-based mapping sees those exact names;
 * unset fields are null.
 */
package com.hzy.projectmanager.function.prevention.bean;

/**
 * 提交隐患津乘的实体类
 */
public class UploadMeasuresBean {

    private String measures_name;
    private String status;
    private String measures_detail;

    public String getMeasures_name() {
        return measures_name;
    }

    public void setMeasures_name(String measures_name) {
        this.measures_name = measures_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMeasures_detail() {
        return measures_detail;
    }

    public void setMeasures_detail(String measures_detail) {
        this.measures_detail = measures_detail;
    }
}
