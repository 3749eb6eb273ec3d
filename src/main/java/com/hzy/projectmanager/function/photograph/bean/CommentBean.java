/*
 * Plain Lombok @Data holder with generated getters, setters, equals, hashCode and toString; every
 * field is a string, times included.
 */
package com.hzy.projectmanager.function.photograph.bean;

import lombok.Data;

/**
 * 评论：评论人、回复的评论id（toId）、内容与时间
 */
@Data
public class CommentBean {
    private String id;
    private String toId;
    private String fromUserId;
    private String fromUserName;
    private String userPortrait;
    private String content;
    private String createTime;
}
