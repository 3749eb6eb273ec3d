/*
 * Holds one person's credit record as ten mutable String fields, built either through the
 * ten-argument constructor or empty and then filled with setters. It is serializable with a fixed
 * version, so instances can be passed in serialized form. Nothing here checks or converts values,
 * so the date, sex and image fields stay as whatever strings were stored.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 信誉人员信息
 */
public class CreditInfo implements Serializable {
    /**
     * Kept at 1L so that a stored or passed instance still deserializes after fields change.
     */
    private static final long serialVersionUID = 1L;

    private String credit_uuid;//人员uuid
    private String credit_name;//人员姓名
    private String credit_sex;//人员性别
    private String credit_icon;//人员头像
    private String credit_type;//信誉类型
    private String credit_date;//信誉事件发生时间
    private String credit_remark;//信誉备注
    private String credit_images;//信誉照片
    private String credit_record;//信誉记录
    private String credit_identity;//人员证件号

    /**
     * All ten arguments are Strings assigned by position, so swapping two, for example credit_type
     * and credit_date, still compiles and stores each value in the other's field; pass them in
     * declaration order.
     */
    public CreditInfo(String credit_uuid, String credit_name, String credit_sex, String credit_icon, String credit_type, String credit_date, String credit_remark, String credit_images, String credit_record, String credit_identity) {
        this.credit_uuid = credit_uuid;
        this.credit_name = credit_name;
        this.credit_sex = credit_sex;
        this.credit_icon = credit_icon;
        this.credit_type = credit_type;
        this.credit_date = credit_date;
        this.credit_remark = credit_remark;
        this.credit_images = credit_images;
        this.credit_record = credit_record;
        this.credit_identity = credit_identity;
    }

    /**
     * Leaves all ten fields null, to be filled through the setters.
     */
    public CreditInfo() {
    }

    public String getCredit_uuid() {
        return credit_uuid;
    }

    public void setCredit_uuid(String credit_uuid) {
        this.credit_uuid = credit_uuid;
    }

    public String getCredit_name() {
        return credit_name;
    }

    public void setCredit_name(String credit_name) {
        this.credit_name = credit_name;
    }

    public String getCredit_sex() {
        return credit_sex;
    }

    public void setCredit_sex(String credit_sex) {
        this.credit_sex = credit_sex;
    }

    public String getCredit_icon() {
        return credit_icon;
    }

    public void setCredit_icon(String credit_icon) {
        this.credit_icon = credit_icon;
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

    public String getCredit_record() {
        return credit_record;
    }

    public void setCredit_record(String credit_record) {
        this.credit_record = credit_record;
    }

    public String getCredit_identity() {
        return credit_identity;
    }

    public void setCredit_identity(String credit_identity) {
        this.credit_identity = credit_identity;
    }
}
