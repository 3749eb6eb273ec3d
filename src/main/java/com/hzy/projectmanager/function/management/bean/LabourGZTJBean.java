/*
 * A label with its count kept as a string.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 工种统计
 */
@Data
public class LabourGZTJBean {
    private String label;
    private String count;
}
