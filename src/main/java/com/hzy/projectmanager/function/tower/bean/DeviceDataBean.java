/*
 * Holds the device summary section of TowerStatisticBean: four figures, among them the device
 * total, the online device count and the total run time, each kept as a String.
 */
package com.hzy.projectmanager.function.tower.bean;

public class DeviceDataBean {

    /**
     * All four values are Strings, so a total such as "12" must be parsed before it can be added
     * or compared as a number. A value that was never set is null.
     */
    private String falseNum;
    private String deviceTotalNum;
    private String totalRunTime;
    private String onLineDeviceNum;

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
