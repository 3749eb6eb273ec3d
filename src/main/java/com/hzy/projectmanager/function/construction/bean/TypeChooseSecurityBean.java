/*
 * Holds one checkup record as five serializable strings: id, checkup person name, title, type and
 * status. Each field has a plain getter and setter.
 */
package com.hzy.projectmanager.function.construction.bean;

import java.io.Serializable;

public class TypeChooseSecurityBean implements Serializable{

    private String id;
    private String checkupPersonName;
    /**
     * The field names mix checkUp and checkup casing, and each accessor follows its field's
     * spelling exactly.
     */
    private String checkUpTitle;
    private String checkupType;
    private String checkUpStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckupPersonName() {
        return checkupPersonName;
    }

    public void setCheckupPersonName(String checkupPersonName) {
        this.checkupPersonName = checkupPersonName;
    }

    public String getCheckUpTitle() {
        return checkUpTitle;
    }

    public void setCheckUpTitle(String checkUpTitle) {
        this.checkUpTitle = checkUpTitle;
    }

    public String getCheckupType() {
        return checkupType;
    }

    public void setCheckupType(String checkupType) {
        this.checkupType = checkupType;
    }

    public String getCheckUpStatus() {
        return checkUpStatus;
    }

    public void setCheckUpStatus(String checkUpStatus) {
        this.checkUpStatus = checkUpStatus;
    }
}
