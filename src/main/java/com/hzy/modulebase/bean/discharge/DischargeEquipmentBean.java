/*
 * Serializable description of one discharge device: its identifiers, address, project, contact
 * person, install date, alarm weight, and its work, in-use and display status. It uses plain
 * getters and setters that store values as given, with no validation or derived fields.
 */
package com.hzy.modulebase.bean.discharge;

import java.io.Serializable;

/**
 * 装备信息
 */
public class DischargeEquipmentBean implements Serializable {

    /**
     * This record id is a separate field from unloadId, and the class never links or checks the
     * two against each other.
     */
    private String id;
    private String unloadId;   // 装备id
    private String unloadName;    // 装备名称
    /**
     * 工作状态
     */
    private String status;
    /**
     * 在用状态
     */
    private String activated;
    /**
     * 报警重量
     */
    private String alarmWeight;
    /**
     * 设备地址
     */
    private String unloadAddress;
    /**
     * 项目Id
     */
    private String projectId;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * 联系人
     */
    private String linkman;

    /**
     * 安装日期
     */
    private String installDate;
    /**
     * 状态
     */
    private String statusStr;

    /**
     * statusStr is stored independently of status. Nothing here derives one from the other, so a
     * caller that changes status must also set statusStr if the two are to stay consistent.
     */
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

    /**
     * The alarm weight is held as a string, so any comparison against a numeric weight needs the
     * caller to parse it first.
     */
    public String getAlarmWeight() {
        return alarmWeight;
    }

    public void setAlarmWeight(String alarmWeight) {
        this.alarmWeight = alarmWeight;
    }

    /**
     * Unlike the int activated field in DischargeHistoryDetailBean, this in-use flag is a string.
     */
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
