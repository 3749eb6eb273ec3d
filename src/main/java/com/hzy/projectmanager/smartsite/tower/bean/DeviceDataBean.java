/*
 * A plain getter-and-setter holder for device summary figures, with the counts and the run time
 * all kept as Strings.
 */
package com.hzy.projectmanager.smartsite.tower.bean;

/**
 * Unlike ConditionListBean, this class is not Serializable.
 */
public class DeviceDataBean {
    /**
     * Every figure is a String, so callers must parse it before doing arithmetic, and any field
     * left unset returns null.
     */
    private String falseNum;//离线
    private String deviceTotalNum;//设备总数
    private String totalRunTime;//总运行时间
    private String onLineDeviceNum;//在线设备数

    public String getFalseNum() {
        return falseNum;
    }

    public void setFalseNum(String falseNum) {
        this.falseNum = falseNum;
    }

    public String getDeviceTotalNum() {
        return deviceTotalNum;
    }

    public void setDeviceTotalNum(String deviceTotalNum) {
        this.deviceTotalNum = deviceTotalNum;
    }

    public String getTotalRunTime() {
        return totalRunTime;
    }

    public void setTotalRunTime(String totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public String getOnLineDeviceNum() {
        return onLineDeviceNum;
    }

    public void setOnLineDeviceNum(String onLineDeviceNum) {
        this.onLineDeviceNum = onLineDeviceNum;
    }
}
