/*
 * Serializable data point that holds a time label, a count, a percent, and qualified and
 * rectification counts. Beans order by count alone. Nothing here derives percent from the counts;
 * percent keeps whatever value was set.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

public class SafeLineBean implements Serializable,Comparable<SafeLineBean> {
    /**
     * count : 1
     * login_time : 2020
     */
    private int count;
    private String login_time;
    private double percent;
    private int qualified_count;
    private int rectification_count;

    public int getRectification_count() {
        return rectification_count;
    }

    public void setRectification_count(int rectification_count) {
        this.rectification_count = rectification_count;
    }

    public int getQualified_count() {
        return qualified_count;
    }

    public void setQualified_count(int qualified_count) {
        this.qualified_count = qualified_count;
    }


    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    @Override
    public int compareTo(SafeLineBean other) {
        // Sorts ascending by count: 3 against 5 gives -2, so 3 comes first. login_time is ignored,
        // so two beans with equal counts compare as 0, and a sorted set keeps only one of them.
        int r = count - other.count;
        return r != 0?r:0;

    }
}
