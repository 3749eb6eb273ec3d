/*
 * Two strings, in and out, kept as received.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 现场实时情况：进场、出场人数
 */
@Data
public class LabourXCSSQKBean {
    private String in;
    private String out;
}
