/*
 * Holds one noise reading as a date and a warning value, both strings, which the noise and
 * raise-dust row adapters read.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import java.io.Serializable;

public class NoiseBean implements Serializable {

    private String date;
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
