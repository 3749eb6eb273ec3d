/*
 * Lombok adds accessors and a constructor taking title, content and time in that order.
 */
package com.hzy.projectmanager.information.main.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 消息列表项：标题、内容、时间
 */
@Data
@AllArgsConstructor
public class MessageBean {
    private String title;
    private String content;
    private String time;
}
