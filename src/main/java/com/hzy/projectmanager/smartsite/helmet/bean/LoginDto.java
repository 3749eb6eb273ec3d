/*
 * Login message for the intercom service, carrying the act, pwd and udid strings.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

/**
 * 对讲服务登录消息
 */
@Data
public class LoginDto {
    private String act;
    private String pwd;
    private String udid;
}
