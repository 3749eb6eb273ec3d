/*
 * Serializable record of one trajectory entry, with every field a string and plain getters and
 * setters. TrajectoryRvAdapter reads contrailPoint, recordDateTime and projectMapName to fill each
 * row. The other fields are not read anywhere in the code shown here. No value is checked or
 * converted, so a null field reaches the row text unchanged.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import java.io.Serializable;

public class TrajectoryListInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as text and shown as-is in the time column; nothing here parses it as a date.
     */
    private String recordDateTime;
    private String contrailPoint;
    private String point;
    private String num;
    private String id;
    private String username;
    private String projectMapName;
    private String projectMapId;

    /**
     * Returns the value shown in each row's point column.
     */
    public String getContrailPoint() {
        return contrailPoint;
    }

    public void setContrailPoint(String contrailPoint) {
        this.contrailPoint = contrailPoint;
    }

    public String getProjectMapId() {
        return projectMapId;
    }

    public void setProjectMapId(String projectMapId) {
        this.projectMapId = projectMapId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProjectMapName() {
        return projectMapName;
    }

    public void setProjectMapName(String projectMapName) {
        this.projectMapName = projectMapName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordDateTime() {
        return recordDateTime;
    }

    public void setRecordDateTime(String recordDateTime) {
        this.recordDateTime = recordDateTime;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
