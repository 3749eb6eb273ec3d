/*
 * Serializable date and warning-value pair that the noise and raise-dust list adapters bind to
 * rows.
 */
package com.hzy.projectmanager.function.environment.bean;

import java.io.Serializable;

public class NoiseBean implements Serializable {

    private String date;
    /**
     * Held as a String, which is why one adapter concatenates it with an empty string and another
     * passes it directly.
     */
    private String warnValue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWarnValue() {
        return warnValue;
    }

    public void setWarnValue(String warnValue) {
        this.warnValue = warnValue;
    }
}
