/*
 * Holds one dated record with two counts, date, dangerCnt and modCnt, all strings set and read
 * through plain accessors.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class QualityHiddenDangerBean implements Serializable{

    /**
     * Kept as text, so sorting these beans by date compares characters, not calendar order, unless
     * the caller parses it first.
     */
    private String date;
    private String dangerCnt;
    private String modCnt;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDangerCnt() {
        return dangerCnt;
    }

    public void setDangerCnt(String dangerCnt) {
        this.dangerCnt = dangerCnt;
    }

    public String getModCnt() {
        return modCnt;
    }

    public void setModCnt(String modCnt) {
        this.modCnt = modCnt;
    }
}
