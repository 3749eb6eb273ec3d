/*
 * Serializable holder for a task entry made only of String fields, each with a plain getter and
 * setter. Nothing is checked, parsed or converted, so a value a caller sets, null included, is
 * returned unchanged. Lists of it are what the error, record and all-task contracts hand to their
 * views.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 挂起和拒绝数据
 */
public class WatchErrorBean implements Serializable {

    private String id;
    private String taskName;//任务名称
    private String areaName;
    /**
     * The patrol window's start and end stay Strings, so any parsing, ordering or comparison of
     * the two times is left to the caller.
     */
    private String patrolTimeStart;//任务开始时间
    private String patrolTimeEnd;//任务结束时间
    /**
     * checkTime and checkTimeShow are stored and read independently; nothing here derives one from
     * the other, so a caller changing one must set the other itself.
     */
    private String checkTime;//提交时间
    private String checkTimeShow;//提交时间
    /**
     * existType and state are free Strings; no allowed set of values is enforced by this class.
     */
    private String existType;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPatrolTimeStart() {
        return patrolTimeStart;
    }

    public void setPatrolTimeStart(String patrolTimeStart) {
        this.patrolTimeStart = patrolTimeStart;
    }

    public String getPatrolTimeEnd() {
        return patrolTimeEnd;
    }

    public void setPatrolTimeEnd(String patrolTimeEnd) {
        this.patrolTimeEnd = patrolTimeEnd;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getExistType() {
        return existType;
    }

    public void setExistType(String existType) {
        this.existType = existType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCheckTimeShow() {
        return checkTimeShow;
    }

    public void setCheckTimeShow(String checkTimeShow) {
        this.checkTimeShow = checkTimeShow;
    }
}
