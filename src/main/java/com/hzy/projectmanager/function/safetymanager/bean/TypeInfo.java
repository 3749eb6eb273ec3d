/*
 * Lombok data bean holding an id string and a name string.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import lombok.Data;

/**
 * 检查类型
 */
@Data
public class TypeInfo {
    private String id;
    private String name;
}
