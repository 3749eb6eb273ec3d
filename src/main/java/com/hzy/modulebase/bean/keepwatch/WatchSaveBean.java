/*
 * Serializable holder for a project id plus task and task time ids with their names, all Strings
 * with plain accessors.
 */
package com.hzy.modulebase.bean.keepwatch;

import java.io.Serializable;

public class WatchSaveBean  implements Serializable {
    /**
     * Fixed version id: serialized copies stay readable after compatible field changes until this
     * value changes.
     */
    private static final long serialVersionUID = 1L;
    private String projectId;
    private String taskId;
    private String taskName;
    /**
     * Ids and names are set separately, so nothing keeps taskTimeId and taskTimeName in step.
     */
    private String taskTimeId;
    private String taskTimeName;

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
