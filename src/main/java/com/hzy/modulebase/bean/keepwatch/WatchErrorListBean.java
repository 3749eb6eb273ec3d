/*
 * Serializable record of one inspection point result, linking employee, project, task, task
 * record, point and point record ids with the outcome, text notes, attachments and two
 * actor-and-time pairs. Every field has a plain getter and setter with no checks, and the
 * accessors are not declared in field order.
 */
package com.hzy.modulebase.bean.keepwatch;

import java.io.Serializable;

public class WatchErrorListBean  implements Serializable {
    private String optId;//员工id
    /**
     * Distinct from pointRecordId and taskRecordId; each id is set on its own, and none is derived
     * from another.
     */
    private String id;//巡检节点记录id
    private String projectId;//项目id
    private String taskId;//任务id
    private String taskRecordId;//巡检任务id
    private String pointId;//巡检节点id
    private String taskName;//任务名称
    private String pointRecordId;//巡检点记录的id
    private String areaName;//区域
    /**
     * Primitive int, so an unset result reads 0, which matches neither listed code.
     */
    private int result;//1正常    -1异常
    /**
     * pointResultDesc and pointResult are two separate text fields, with no link enforced between
     * them.
     */
    private String pointResultDesc;//异常原因
    private String pointResult;//备注描述
    private String content;//描述
    /**
     * Both attachment fields are plain Strings filled independently; nothing here parses them or
     * copies one into the other.
     */
    private String pointAttachments;//照片传参数
    private String attachments;//照片附件
    private String optBy;//操作人员名称
    /**
     * Primitive long, so it is 0 when unset; the unit is not fixed by this class.
     */
    private long optTime;//操作时间
    private String simple;//返回景区名称
    /**
     * signBy and signTime are separate from optBy and optTime despite the matching comments, and
     * each pair is set on its own.
     */
    private String signBy;//操作人员名称
    private long signTime;//操作时间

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

    /**
     * The id accessors come last even though the field is declared second; this order has no
     * effect on behaviour.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
