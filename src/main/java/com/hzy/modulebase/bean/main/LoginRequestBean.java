/*
 * Holds the username and password sent in a login request.
 */
package com.hzy.modulebase.bean.main;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 信息平台登录请求
 */
@Data
@AllArgsConstructor
public class LoginRequestBean {
    private String username;
    private String password;
}
