/*
 * Holds one credit entry to be added, as seven mutable String fields with getters and setters.
 * There is no constructor besides the implicit empty one, so every field starts null until it is
 * set.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 工人信誉信息
 */
public class AddCreditInfo implements Serializable {
    /**
     * Fixed so that the serialized form stays readable when fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    private String project_id;//项目uuid
    private String credit_type;//信誉类型
    private String credit_date;//信誉事件发生时间
    private String credit_remark;//信誉备注
    private String credit_images;//信誉图片
    private String uuid;
    private String roster_uuid;//项目人员uuid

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
     * Static accessor that only exposes the fixed version constant 1L; it is not part of the
     * instance data.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }


}
