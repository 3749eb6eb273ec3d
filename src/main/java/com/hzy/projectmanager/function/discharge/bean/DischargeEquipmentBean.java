/*
 * Serializable record for one piece of discharge equipment, with every field held as a String.
 * DischargeEquipmentListAdapter renders it, and DischargeEquipmentContract.View and
 * DischargeHistoryContract.View receive lists of it.
 */
package com.hzy.projectmanager.function.discharge.bean;

import java.io.Serializable;

public class DischargeEquipmentBean implements Serializable {

    /**
     * Display text for the status. The list adapter puts it in the status badge, while the badge
     * colour comes from status.
     */
    private String statusStr;
    /**
     * Shown after the install-time label; the adapter replaces null or "" with "".
     */
    private String installDate;
    /**
     * Shown by the list adapter as the equipment number; the separate id field is not read there.
     */
    private String unloadId;
    private String id;
    private String unloadAddress;
    private String projectName;
    private String unloadName;
    private String projectId;
    /**
     * Shown as the count value; the adapter substitutes "0" when it is null or "".
     */
    private String alarmWeight;
    private String activated;
    /**
     * Raw status code. The adapter compares it with "0" to choose between the recall-style and
     * pass-style badge backgrounds.
     */
    private String status;
    private String linkman;

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getUnloadId() {
        return unloadId;
    }

    public void setUnloadId(String unloadId) {
        this.unloadId = unloadId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public String getAlarmWeight() {
        return alarmWeight;
    }

    public void setAlarmWeight(String alarmWeight) {
        this.alarmWeight = alarmWeight;
    }

    public String getActivated() {
        return activated;
    }

    public void setActivated(String activated) {
        this.activated = activated;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }
}
