/*
 * Serializable record of one check-in: an id, a uuid, a project id, a date and a time, a type,
 * location text, two coordinates and a description, all held as plain values with no validation.
 * It can be built in one call with the full constructor, or empty and then filled through setters.
 */
package com.hzy.projectmanager.function.checking.bean;

import java.io.Serializable;

public class CheckingInBean implements Serializable {

    /**
     * A boxed Long lets the id stay null until one is assigned, and unboxing it into a long while
     * it is null throws.
     */
    private Long id;
    private String uuid;
    private String projectId;
    private String checkingDate;
    private String checkingTime;
    private String checkingType;
    private String checkingLocation;
    private String checkingX;
    private String checkingY;
    private String checkingDescription;

    /**
     * Pinned so serialized instances keep one version id. Without it the id would be computed from
     * the class shape, and small edits could break reading older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Arguments follow field order. Nine of them are strings, so swapping two still compiles, and
     * call sites must keep this exact order.
     */
    public CheckingInBean(Long id, String uuid, String projectId, String checkingDate, String checkingTime,
            String checkingType, String checkingLocation, String checkingX, String checkingY,
            String checkingDescription) {
        this.id = id;
        this.uuid = uuid;
        this.projectId = projectId;
        this.checkingDate = checkingDate;
        this.checkingTime = checkingTime;
        this.checkingType = checkingType;
        this.checkingLocation = checkingLocation;
        this.checkingX = checkingX;
        this.checkingY = checkingY;
        this.checkingDescription = checkingDescription;
    }

    /**
     * Leaves every field null for setter-based filling.
     */
    public CheckingInBean() {
    }
    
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
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

}
