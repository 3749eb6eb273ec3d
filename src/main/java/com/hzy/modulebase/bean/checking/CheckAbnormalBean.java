/*
 * Holds four integer counters and a creation date string for attendance check results, with plain
 * getters and setters.
 */
package com.hzy.modulebase.bean.checking;

/*
* 个人人脸打卡异常的bean*/
public class CheckAbnormalBean {

    /**
     * Counts are primitive ints, so a value absent from the input stays 0. Nothing prevents
     * negative values or keeps the counts consistent with each other.
     */
    private int signCount;
    private int queKaCount;
    private int zaoTuiCount;
    private int chiDaoCount;
    private String createDate;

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
