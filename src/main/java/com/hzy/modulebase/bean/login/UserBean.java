package com.hzy.modulebase.bean.login;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserBean {
    private String name;
    private String icon;
    private String department;
    private String position;
}
