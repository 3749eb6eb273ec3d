/*
 * Lombok data holder pairing a check category's id with its name.
 */
package com.hzy.projectmanager.function.prevention.bean;

import lombok.Data;

/**
 * 检查类别
 */
@Data
public class CheckTypeBean {
    private String id;
    private String name;
}
