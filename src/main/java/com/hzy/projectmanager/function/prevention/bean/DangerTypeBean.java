/*
 * Holds a danger type entry as three plain strings, riskName, riskId and riskPid, with getters and
 * setters and no logic; any field that is never set reads as null.
 */
package com.hzy.projectmanager.function.prevention.bean;

import java.io.Serializable;

/**
 * 隐患类型
 */
public class DangerTypeBean implements Serializable {

    private String riskName;
    private String riskId;
    private String riskPid;

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public String getRiskPid() {
        return riskPid;
    }

    public void setRiskPid(String riskPid) {
        this.riskPid = riskPid;
    }
}
