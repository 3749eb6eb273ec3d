/*
 * A serializable record for one trajectory entry: track points, map id and name, a count, a record
 * id, a recording time, a point and a user name. Every field is a `String`, so the count, the time
 * and the points are all parsed or formatted by the caller. The accessors just store and return
 * values, with no checks, so null values pass through.
 */
package com.hzy.projectmanager.function.helmet.bean;

import java.io.Serializable;

/**
 * Description: 轨迹信息
 */
public class TrajectoryListInfo implements Serializable {

    /**
     * A fixed version id, so serialized instances stay readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String contrailPoint;	//轨迹点
    private String projectMapId;
    /**
     * Kept as text; convert it before doing any arithmetic.
     */
    private String num;
    private String projectMapName;
    private String id;
    /**
     * Stored as given, with no date parsing or format check.
     */
    private String recordDateTime;
    private String point;
    private String username;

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
