/*
 * Holds one safety check record: an id, a title, a status, the checking person's name and a check
 * type, all as strings, with plain getters and setters that do no validation.
 */
package com.hzy.modulebase.bean.construction;

import java.io.Serializable;

public class TypeChooseSecurityBean implements Serializable {
    private String id;
    private String checkUpTitle;//检查名称
    /**
     * Status is free text, and nothing in this class limits it to a fixed set of values, so any
     * comparison must match the exact stored string.
     */
    private String checkUpStatus;//检查状态，待整改/待派单，处理人等等
    private String checkupPersonName;//检查人
    private String checkupType;//检查类型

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
