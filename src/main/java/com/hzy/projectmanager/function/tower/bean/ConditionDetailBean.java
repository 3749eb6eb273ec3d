/*
 * Holds one set of crane readings as plain fields: percentages for weight, torque, wind speed,
 * length and height, raw weight, wind, height and tilt values, a rope ratio, two security values,
 * a rotation, a time string and an online value. The percentages and the rotation are primitive
 * floats, so any that are never set read as 0. Every String field reads as null until it is set.
 * No accessor converts or checks a value, and fields and accessors are mixed through the class
 * without any effect on behaviour.
 */
package com.hzy.projectmanager.function.tower.bean;

import java.io.Serializable;

public class ConditionDetailBean implements Serializable {

    private String crane_weight;
    /**
     * Percentages are floats while the matching raw readings such as crane_weight are Strings, so
     * comparing the two means parsing the String first.
     */
    private float crane_weight_percentage;
    private float crane_torque_percentage;
    /**
     * rope_ratio is text, so a value such as "4" must be parsed before any arithmetic.
     */
    private String rope_ratio;
    private String security_torque;
    private String security_weight;

    public String getSecurity_weight() {
        return security_weight;
    }

    public void setSecurity_weight(String security_weight) {
        this.security_weight = security_weight;
    }

    public String getSecurity_torque() {
        return security_torque;
    }

    public void setSecurity_torque(String security_torque) {
        this.security_torque = security_torque;
    }

    public float getLengthPercentage() {
        return lengthPercentage;
    }

    public void setLengthPercentage(float lengthPercentage) {
        this.lengthPercentage = lengthPercentage;
    }

    /**
     * lengthPercentage and heightPercentage are declared after the first accessor that uses them.
     * Java resolves fields across the whole class, so this order is allowed.
     */
    private float lengthPercentage;
    private float heightPercentage;
    public float getHeightPercentage() {
        return heightPercentage;
    }

    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public String getCrane_weight() {
        return crane_weight;
    }

    public void setCrane_weight(String crane_weight) {
        this.crane_weight = crane_weight;
    }

    public float getCrane_weight_percentage() {
        return crane_weight_percentage;
    }

    public void setCrane_weight_percentage(float crane_weight_percentage) {
        this.crane_weight_percentage = crane_weight_percentage;
    }

    public float getCrane_torque_percentage() {
        return crane_torque_percentage;
    }

    public void setCrane_torque_percentage(float crane_torque_percentage) {
        this.crane_torque_percentage = crane_torque_percentage;
    }

    public String getRope_ratio() {
        return rope_ratio;
    }

    public void setRope_ratio(String rope_ratio) {
        this.rope_ratio = rope_ratio;
    }

    public String getCrane_wind_speed() {
        return crane_wind_speed;
    }

    public void setCrane_wind_speed(String crane_wind_speed) {
        this.crane_wind_speed = crane_wind_speed;
    }

    public String getCrane_height() {
        return crane_height;
    }

    public void setCrane_height(String crane_height) {
        this.crane_height = crane_height;
    }

    public String getBeaufort_scale() {
        return beaufort_scale;
    }

    public void setBeaufort_scale(String beaufort_scale) {
        this.beaufort_scale = beaufort_scale;
    }

    /**
     * The wind speed, height and beaufort_scale are raw text, while the wind speed's share is kept
     * separately in the float crane_wind_speed_percentage.
     */
    private String crane_wind_speed;
    private String crane_height;
    private String beaufort_scale;

    public float getCrane_wind_speed_percentage() {
        return crane_wind_speed_percentage;
    }

    public void setCrane_wind_speed_percentage(float crane_wind_speed_percentage) {
        this.crane_wind_speed_percentage = crane_wind_speed_percentage;
    }

    public String getCrane_tilt_angle() {
        return crane_tilt_angle;
    }

    public void setCrane_tilt_angle(String crane_tilt_angle) {
        this.crane_tilt_angle = crane_tilt_angle;
    }

    public float getCrane_rotation() {
        return crane_rotation;
    }

    public void setCrane_rotation(float crane_rotation) {
        this.crane_rotation = crane_rotation;
    }

    private float crane_wind_speed_percentage;
    private String crane_tilt_angle;
    /**
     * Rotation is a float, unlike the String tilt angle, so a rotation that was never set reads as
     * 0 and cannot be told apart from a real 0.
     */
    private float crane_rotation;

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    private  String  dataTime;                                                //时间

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * Held as text rather than as a boolean, so callers compare strings to test it, as
     * ConditionRlViewAdapter does for the list status. A missing value is null, not false.
     */
    private  String isOnline ;                                                 //是否 在线


}
