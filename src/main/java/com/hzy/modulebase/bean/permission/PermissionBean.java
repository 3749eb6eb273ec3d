/*
 * Serializable Lombok data holder for one permission: path, code and name strings plus category
 * and costType ints.
 */
package com.hzy.modulebase.bean.permission;

import java.io.Serializable;

import lombok.Data;

/**
 * 权限
 */
@Data
public class PermissionBean implements Serializable {
    private String path;
    private String code;
    private String name;
    private int category;
    private int costType;

}
