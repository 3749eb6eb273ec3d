/*
 * Holds a credit record as ten nullable string fields, each read and written through a plain
 * getter and setter that keeps the value unchanged, with no validation or defaults. No field is
 * derived from another, so callers must set each one they need. It is Serializable with a fixed
 * version id, so whole instances can go through Java serialization. Several field names, such as
 * credit_type and credit_date, match fields of AddCreditInfo, but the two classes share no code.
 */
package com.hzy.modulebase.bean.realname;

import java.io.Serializable;

/**
 * @Description: 诚信记录
 */
public class CreditInfo implements Serializable {
    /**
     * Fixed serialization id; a different value would make previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String credit_uuid;
    private String credit_name;
    private String credit_sex;
    private String credit_icon;
    private String credit_record;
    private String credit_type;
    private String credit_date;
    private String credit_remark;
    private String credit_identity;
    private String credit_images;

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

    /**
     * The accessors for credit_record and credit_identity sit after the others but work the same
     * plain way.
     */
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
