/*
 * Stores one row of five strings with plain accessors. It has the same fields as
 * QualityAQTJBean.StatisticalTrendCountBean but is a separate top-level type, so neither can be
 * assigned to the other and values must be copied field by field.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class QualityJCQSBean implements Serializable{

    private String rectificationCount;
    private String logintime;
    private String qualifiedCount;
    private String count;
    /**
     * Stored as given, not derived from qualifiedCount and count, so the three can disagree.
     */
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
