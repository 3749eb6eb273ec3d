/*
 * Holds two string fields, j and t, kept as received.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 用工统计：进场、退场人数
 */
@Data
public class LabourYGTJBean {
    private String j;
    private String t;
}
