/*
 * Serializable patrol record whose fields are all Strings with plain accessors, so every code and
 * time arrives and leaves as text without parsing or checks.
 */
package com.hzy.modulebase.bean.keepwatch;

import java.io.Serializable;

public class WatchErrorBean  implements Serializable {
    private String id;//巡查记录id
    private String taskName;//任务名称
    private String areaName;//所属区域
    /**
     * Start and end times are free text; no format is enforced, and nothing checks that start
     * comes before end.
     */
    private String patrolTimeStart;//开始时间
    private String patrolTimeEnd;//结束时间
    private String checkTime;//系统巡检时间
    /**
     * Compare with equals; the code is text, not a number.
     */
    private String existType;//异常类型  1:系统巡检  2:员工自检
    /**
     * Negative codes are stored with their minus sign, so "-1" and "1" are distinct strings.
     */
    private String state;//状态   -2系统巡检超时  -1自检巡检超时 0未巡检 1正常 2异常
    /**
     * Set separately from checkTime; nothing here derives the display value from it.
     */
    private String checkTimeShow;//展示用的检巡时间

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
