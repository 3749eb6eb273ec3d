/*
 * Serializable holder for five Strings identifying a task run to save: project, task and task time
 * ids plus the task and time names. It can be built in one step with the five-argument
 * constructor, or left empty and filled through setters. The setters can also replace values after
 * construction.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 保存数据
 */
public class WatchSaveBean implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String projectId;
    private String taskId;//任务id
    private String taskTimeId;
    private String taskName;
    private String taskTimeName;

    /**
     * Argument order is projectId, taskId, taskTimeId, taskName, taskTimeName; since all are
     * Strings, swapping two still compiles.
     */
    public WatchSaveBean(String projectId, String taskId, String taskTimeId, String taskName, String taskTimeName) {
        this.projectId = projectId;
        this.taskId = taskId;
        this.taskTimeId = taskTimeId;
        this.taskName = taskName;
        this.taskTimeName = taskTimeName;
    }

    /**
     * The no-argument constructor leaves every field null until setters run.
     */
    public WatchSaveBean() {
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskTimeId() {
        return taskTimeId;
    }

    public void setTaskTimeId(String taskTimeId) {
        this.taskTimeId = taskTimeId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskTimeName() {
        return taskTimeName;
    }

    public void setTaskTimeName(String taskTimeName) {
        this.taskTimeName = taskTimeName;
    }
}
