/*
 * Serializable record of one history entry. It holds several id strings tying it to a project,
 * task, point and their records, plus a result, content, attachments, who acted and when, and a
 * sign-off. Times are long values, result is an int and the rest are Strings. Every accessor
 * passes its value straight through with no checks.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 拒绝和挂起的历史记录
 */
public class WatchErrorListBean implements Serializable {

    /**
     * id and optId are separate fields with their own accessors; neither is derived from the
     * other.
     */
    private String id;
    private String optId;
    private String projectId;
    /**
     * taskId, pointId, taskRecordId and pointRecordId are four unrelated Strings to this class, so
     * a caller building an entry must fill each one.
     */
    private String taskId;
    private String pointId;
    private String taskRecordId;
    private String taskName;//任务名称
    private String pointRecordId;
    /**
     * The point-level description and attachments are kept apart from the entry-level content and
     * attachments below.
     */
    private String pointResultDesc;
    private String pointAttachments;

    private String areaName;
    /**
     * result is a primitive int, so an entry never given a result reads as 0 rather than null,
     * unlike the String fields.
     */
    private int result;
    private String content;
    /**
     * Attachments are held as one String; any splitting into several files is left to callers.
     */
    private String attachments;
    private String optBy;//节点执行人
    /**
     * optTime is a primitive long, so an entry never given a time reads as 0; this class sets no
     * unit for it.
     */
    private long optTime;//节点执行时间
    private String simple;

    private String signBy;
    /**
     * signTime is likewise a long that defaults to 0 when unset.
     */
    private long signTime;
    /**
     * pointResult is a String while result above is an int; the two are stored independently and
     * never compared here.
     */
    private String pointResult;

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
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

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getTaskRecordId() {
        return taskRecordId;
    }

    public void setTaskRecordId(String taskRecordId) {
        this.taskRecordId = taskRecordId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getPointRecordId() {
        return pointRecordId;
    }

    public void setPointRecordId(String pointRecordId) {
        this.pointRecordId = pointRecordId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getOptBy() {
        return optBy;
    }

    public void setOptBy(String optBy) {
        this.optBy = optBy;
    }

    public long getOptTime() {
        return optTime;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }

    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public String getSignBy() {
        return signBy;
    }

    public void setSignBy(String signBy) {
        this.signBy = signBy;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public String getPointAttachments() {
        return pointAttachments;
    }

    public void setPointAttachments(String pointAttachments) {
        this.pointAttachments = pointAttachments;
    }

    public String getPointResultDesc() {
        return pointResultDesc;
    }

    public void setPointResultDesc(String pointResultDesc) {
        this.pointResultDesc = pointResultDesc;
    }

    public String getPointResult() {
        return pointResult;
    }

    public void setPointResult(String pointResult) {
        this.pointResult = pointResult;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
