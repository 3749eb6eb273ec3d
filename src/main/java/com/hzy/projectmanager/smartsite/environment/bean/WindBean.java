/*
 * One chart point: a time label and its float value, reused for every environment measure.
 */
package com.hzy.projectmanager.smartsite.environment.bean;

import lombok.Data;

/**
 * 曲线上的一个点：时间与数值
 */
@Data
public class WindBean {
    private String time;
    private float value;
}
