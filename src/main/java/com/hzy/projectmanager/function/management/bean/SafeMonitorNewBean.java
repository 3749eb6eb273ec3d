/*
 * Carries one entry of five String fields read and written through plain accessors with no logic;
 * every field is null until its setter runs.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class SafeMonitorNewBean implements Serializable {

    private String projectName;
    /**
     * Kept as text with no date parsing, so sorting entries by it compares characters, not times.
     */
    private String sosTime;
    private String sosTypeStr;
    /**
     * A String rather than a boolean, so any test of it is a string comparison in the caller,
     * which must also handle null.
     */
    private String isNew;
    private String personName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSosTime() {
        return sosTime;
    }

    public void setSosTime(String sosTime) {
        this.sosTime = sosTime;
    }

    public String getSosTypeStr() {
        return sosTypeStr;
    }

    public void setSosTypeStr(String sosTypeStr) {
        this.sosTypeStr = sosTypeStr;
    }

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
