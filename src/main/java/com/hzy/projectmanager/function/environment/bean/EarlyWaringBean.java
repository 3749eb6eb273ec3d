/*
 * Serializable pair of a time string and a warning value string, built through the constructor and
 * changed through setters. Warning-data callbacks in the noise, PM and raise-dust contracts
 * receive lists of it.
 */
package com.hzy.projectmanager.function.environment.bean;

import java.io.Serializable;

public class EarlyWaringBean implements Serializable {

    private String time;
    private String warningValue;

    public String getTime() {
        return time;
    }

    /**
     * The only constructor takes both fields, so no no-argument form exists.
     */
    public EarlyWaringBean(String time, String warningValue) {
        this.time = time;
        this.warningValue = warningValue;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWarningValue() {
        return warningValue;
    }

    public void setWarningValue(String warningValue) {
        this.warningValue = warningValue;
    }
}
