/*
 * Holds the data for adding a credit record as seven nullable string fields. Their names match the
 * keys of the sample JSON in the comment above them. Each field has a plain getter and setter that
 * store and return the value unchanged, with no checks or defaults, so every field stays null
 * until set. The class is Serializable with a fixed version id.
 */
package com.hzy.modulebase.bean.realname;

import java.io.Serializable;

/**
 * @Description: 添加诚信记录
 */
public class AddCreditInfo implements Serializable {
    /**
     * Keep this value fixed while the serialized form is unchanged; a different id makes
     * deserializing older instances fail.
     */
    private static final long serialVersionUID = 1L;

    //{"project_id":"F09209E31CEB4624AF3A98AC9337097E","credit_type":"1","credit_date":"221205","credit_remark":"备注4","credit_images":"","uuid":"6160B83D156147D998F7A5400E430FED","roster_uuid":""}
    private String project_id;
    private String credit_type;
    private String credit_date;
    private String credit_remark;
    private String credit_images;
    private String uuid;
    private String roster_uuid;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getCredit_type() {
        return credit_type;
    }

    public void setCredit_type(String credit_type) {
        this.credit_type = credit_type;
    }

    public String getCredit_date() {
        return credit_date;
    }

    public void setCredit_date(String credit_date) {
        this.credit_date = credit_date;
    }

    public String getCredit_remark() {
        return credit_remark;
    }

    public void setCredit_remark(String credit_remark) {
        this.credit_remark = credit_remark;
    }

    public String getCredit_images() {
        return credit_images;
    }

    public void setCredit_images(String credit_images) {
        this.credit_images = credit_images;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRoster_uuid() {
        return roster_uuid;
    }

    public void setRoster_uuid(String roster_uuid) {
        this.roster_uuid = roster_uuid;
    }

    /**
     * Static, so it returns the class-wide version id rather than any per-instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
