/*
 * Holds one record of six String fields, named as a record time, channel, roster name, record
 * type, class name and detail text. Each field has a getter and setter and no validation.
 */
package com.hzy.projectmanager.function.management.bean;

import java.io.Serializable;

public class LabourXCCRQKBean implements Serializable {

    private String detail_info;
    /**
     * Kept as text, not a date type, so sorting or comparing by time needs parsing by the caller.
     * String order only matches time order if every value uses the same fixed-width format.
     */
    private String record_date_time;
    private String channel;
    private String roster_name;
    private String record_type;
    private String class_name;

    public String getDetail_info() {
        return detail_info;
    }

    public void setDetail_info(String detail_info) {
        this.detail_info = detail_info;
    }

    public String getRecord_date_time() {
        return record_date_time;
    }

    public void setRecord_date_time(String record_date_time) {
        this.record_date_time = record_date_time;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getRoster_name() {
        return roster_name;
    }

    public void setRoster_name(String roster_name) {
        this.roster_name = roster_name;
    }

    public String getRecord_type() {
        return record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
