/*
 * Holds a record time and two count values as Strings, exposed only through getters and setters.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class SafetyTaJiYJBean implements Serializable {
    private String recordTime;
    /**
     * Counts are text, so totals need parsing: Integer.parseInt("2") plus Integer.parseInt("5")
     * gives 7, whereas "2" + "5" concatenates to "25".
     */
    private String callWarningCount;
    private String earlyWarningCount;

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getCallWarningCount() {
        return callWarningCount;
    }

    public void setCallWarningCount(String callWarningCount) {
        this.callWarningCount = callWarningCount;
    }

    public String getEarlyWarningCount() {
        return earlyWarningCount;
    }

    public void setEarlyWarningCount(String earlyWarningCount) {
        this.earlyWarningCount = earlyWarningCount;
    }
}
