/*
 * Plain holder for an attendance summary of one date: a date string and four integer counters,
 * read and written through accessors with no checks or derived values.
 */
package com.hzy.projectmanager.function.checking.bean;

public class CheckAbnormalBean {

    /**
     * Kept as text, with no date format enforced here.
     */
    private String createDate;

    /**
     * Counters start at zero, so a count that was never set reads the same as a real zero.
     */
    private int signCount;
    private int queKaCount;
    private int zaoTuiCount;
    private int chiDaoCount;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getQueKaCount() {
        return queKaCount;
    }

    public void setQueKaCount(int queKaCount) {
        this.queKaCount = queKaCount;
    }

    public int getZaoTuiCount() {
        return zaoTuiCount;
    }

    public void setZaoTuiCount(int zaoTuiCount) {
        this.zaoTuiCount = zaoTuiCount;
    }

    public int getChiDaoCount() {
        return chiDaoCount;
    }

    public void setChiDaoCount(int chiDaoCount) {
        this.chiDaoCount = chiDaoCount;
    }
}
