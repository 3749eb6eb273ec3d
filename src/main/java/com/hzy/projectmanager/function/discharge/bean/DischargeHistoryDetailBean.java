/*
 * Serializable record for one history entry, with every field held as a String.
 * DischargeHistoryListAdapter renders it, showing id, charge, weight and record time, and
 * DischargeHistoryDetailContract.View receives lists of it. Fields the adapter does not read are
 * still carried for other consumers of the record.
 */
package com.hzy.projectmanager.function.discharge.bean;

import java.io.Serializable;

public class DischargeHistoryDetailBean implements Serializable {

    private String upstateStr;
    /**
     * Shown in the adapter's count column, next to the row number.
     */
    private String unloadId;
    /**
     * Not read by the history list adapter.
     */
    private String earlyWarningWeight;
    private String projectName;
    private String alarmWeight;
    /**
     * The adapter displays this text as given. It then strips "%" and, if the rest is numeric,
     * picks the full, high or low battery icon; empty or non-numeric text shows no icon.
     */
    private String electricQuantity;
    /**
     * Shown verbatim in the number column.
     */
    private String weight;
    /**
     * Shown verbatim in the time column.
     */
    private String recordTime;
    private String id;
    private String bias;
    private String upstate;
    private String deviceId;
    private String unloadName;
    private String projectId;

    public String getUpstateStr() {
        return upstateStr;
    }

    public void setUpstateStr(String upstateStr) {
        this.upstateStr = upstateStr;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(String electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getUpstate() {
        return upstate;
    }

    public void setUpstate(String upstate) {
        this.upstate = upstate;
    }

    public String getUnloadId() {
        return unloadId;
    }

    public void setUnloadId(String unloadId) {
        this.unloadId = unloadId;
    }

    public String getBias() {
        return bias;
    }

    public void setBias(String bias) {
        this.bias = bias;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEarlyWarningWeight() {
        return earlyWarningWeight;
    }

    public void setEarlyWarningWeight(String earlyWarningWeight) {
        this.earlyWarningWeight = earlyWarningWeight;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAlarmWeight() {
        return alarmWeight;
    }

    public void setAlarmWeight(String alarmWeight) {
        this.alarmWeight = alarmWeight;
    }

    public String getUnloadName() {
        return unloadName;
    }

    public void setUnloadName(String unloadName) {
        this.unloadName = unloadName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
