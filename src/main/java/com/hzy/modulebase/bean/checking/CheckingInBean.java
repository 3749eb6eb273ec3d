/*
 * Holds one check-in submission: a boxed id, a project id, a uuid, and the check-in type, date,
 * location, coordinates, time and description, all as text. Accessors are plain field access with
 * no validation.
 */
package com.hzy.modulebase.bean.checking;

import java.io.Serializable;

/*
 *
 * 签到时用到的
 */
public class CheckingInBean implements Serializable {
    /**
     * A fixed serialization id keeps instances readable by Java object serialization after
     * compatible changes to the class. Changing this value makes earlier serialized forms
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so it can be null until assigned; unboxing a null id into a long throws
     * NullPointerException.
     */
    private Long id;

    private String projectId;
    private String uuid;
    private String checkingType; //签到类型
    /**
     * Date and time are separate strings with no format enforced, and nothing keeps them
     * consistent with each other.
     */
    private String checkingDate; //日期
    private String checkingLocation;//地址
    /**
     * Coordinates are stored as strings, so callers must parse them, and no numeric range is
     * checked here.
     */
    private String checkingX; //x 坐标
    private String checkingY; //y坐标
    private String checkingTime; //时间
    private String checkingDescription;


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCheckingDate() {
        return checkingDate;
    }

    public void setCheckingDate(String checkingDate) {
        this.checkingDate = checkingDate;
    }

    public String getCheckingType() {
        return checkingType;
    }

    public void setCheckingType(String checkingType) {
        this.checkingType = checkingType;
    }

    public String getCheckingLocation() {
        return checkingLocation;
    }

    public void setCheckingLocation(String checkingLocation) {
        this.checkingLocation = checkingLocation;
    }

    public String getCheckingX() {
        return checkingX;
    }

    public void setCheckingX(String checkingX) {
        this.checkingX = checkingX;
    }

    public String getCheckingY() {
        return checkingY;
    }

    public void setCheckingY(String checkingY) {
        this.checkingY = checkingY;
    }

    public String getCheckingTime() {
        return checkingTime;
    }

    public void setCheckingTime(String checkingTime) {
        this.checkingTime = checkingTime;
    }

    public String getCheckingDescription() {
        return checkingDescription;
    }

    public void setCheckingDescription(String checkingDescription) {
        this.checkingDescription = checkingDescription;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
