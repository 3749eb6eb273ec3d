/*
 * Lombok @Data holder with generated accessors for a reader's name and portrait.
 */
package com.hzy.projectmanager.function.photograph.bean;

import lombok.Data;

/**
 * 已读人员：姓名与头像
 */
@Data
public class ReadBean {
    private String userName;
    private String userPortrait;
}
