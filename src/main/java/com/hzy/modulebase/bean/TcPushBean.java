package com.hzy.modulebase.bean;

import lombok.Data;

/**
 * tc推送内容  type: 01 账号禁用  02 换绑手机号
 */
@Data
public class TcPushBean {
    private String type;
    private String content;
}
