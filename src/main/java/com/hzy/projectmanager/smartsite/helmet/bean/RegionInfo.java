/*
 * Serializable holder for a region summary: a date, a battery warning, user and SOS counts, all
 * stored as strings, and a list of per-region strings. It has only plain getters and setters, with
 * no parsing or validation.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;
import java.util.List;

public class RegionInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String nowDate;
    private String batteryWarning;
    private String userCount;
    private String sosCount;
    /**
     * The getter returns this same list object, and the setter stores the caller's list without
     * copying it.
     */
    private List<String> regionPersonInfo;

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public String getBatteryWarning() {
        return batteryWarning;
    }

    public void setBatteryWarning(String batteryWarning) {
        this.batteryWarning = batteryWarning;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getSosCount() {
        return sosCount;
    }

    public void setSosCount(String sosCount) {
        this.sosCount = sosCount;
    }

    public List<String> getRegionPersonInfo() {
        return regionPersonInfo;
    }

    public void setRegionPersonInfo(List<String> regionPersonInfo) {
        this.regionPersonInfo = regionPersonInfo;
    }
}
