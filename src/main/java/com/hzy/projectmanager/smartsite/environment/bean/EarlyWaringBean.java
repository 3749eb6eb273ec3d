/*
 * Holds one warning record as a time string and a warning-value string. Both are set through the
 * only constructor and can be changed by setters; there is no no-argument constructor.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import java.io.Serializable;

public class EarlyWaringBean implements Serializable {

    private String time;
    private String warningValue;

    public String getTime() {
        return time;
    }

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
