/*
 * Holds the title and body text of one message.
 */
package com.hzy.modulebase.bean.homepage;

import lombok.Data;

/**
 * 消息详情
 */
@Data
public class MessageDetailBean {
    private String title;
    private String content;
}
