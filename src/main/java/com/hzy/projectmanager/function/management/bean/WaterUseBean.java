/*
 * One day and its value, both strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 用水量（按日）
 */
@Data
public class WaterUseBean {
    private String day;
    private String value;
}
