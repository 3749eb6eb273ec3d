/*
 * A serializable holder for a region summary: date, battery warning, user and SOS counts, and a
 * list of person entries. The counts are kept as strings, so callers parse them when they need
 * numbers. The setters store and the getters return the given values as they are, with no checks,
 * so any field can be null.
 */
package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;
import java.util.List;

public class RegionInfo implements Serializable {

    /**
     * A fixed version id, so serialized data stays readable while the fields keep their shape.
     */
    private static final long serialVersionUID = 1L;
    private String nowDate;
    private String batteryWarning;
    private String  userCount;
    private String  sosCount;
    /**
     * The given list is stored by reference, so later changes to it are seen through the getter.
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
