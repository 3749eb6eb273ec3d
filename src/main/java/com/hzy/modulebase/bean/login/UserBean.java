/*
 * Holds a user's id, name, icon, department, position, permission and company fields as strings.
 */
package com.hzy.modulebase.bean.login;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserBean {
    private String uuid;
    private String name;
    private String icon;
    private String department;
    private String position;
    private String permission;
    private String companyName;
    private String enterpriseId;
}
