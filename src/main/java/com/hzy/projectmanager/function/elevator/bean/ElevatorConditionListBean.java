/*
 * Holds one entry of the elevator condition list. All fields are strings, with no parsing or
 * validation, and any field never set stays null. It is Serializable, so instances can go into
 * Intent extras or Bundles. ConditionListAdapter displays four of the fields.
 */
package com.hzy.projectmanager.function.elevator.bean;

import java.io.Serializable;

public class ElevatorConditionListBean implements Serializable {

    /**
     * Displayed in the row's tower_num_tv view.
     */
    private String hoistBoxId;
    /**
     * The coordinates are kept as text; nothing here converts them to numbers.
     */
    private String centerX;
    private String centerY;
    private String elevatorName;
    private String driverName;
    private String id;
    /**
     * Ready-made display text, kept apart from the raw onlineStatus value; the two are set
     * independently and nothing keeps them in step.
     */
    private String onlineStatusStr;
    private String onlineStatus;
    /**
     * 工程id
     */
    private String projectId;
    /**
     * 工程名称
     */
    private String projectName;

    public String getHoistBoxId() {
        return hoistBoxId;
    }

    public void setHoistBoxId(String hoistBoxId) {
        this.hoistBoxId = hoistBoxId;
    }

    public String getCenterY() {
        return centerY;
    }

    public void setCenterY(String centerY) {
        this.centerY = centerY;
    }

    public String getOnlineStatusStr() {
        return onlineStatusStr;
    }

    public void setOnlineStatusStr(String onlineStatusStr) {
        this.onlineStatusStr = onlineStatusStr;
    }

    public String getCenterX() {
        return centerX;
    }

    public void setCenterX(String centerX) {
        this.centerX = centerX;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
