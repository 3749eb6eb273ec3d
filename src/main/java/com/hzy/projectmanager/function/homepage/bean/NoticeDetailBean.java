/*
 * Plain @Data bean that does not implement Serializable; create_date keeps its snake_case name and
 * is a long, and attachment is a list of name and path pairs.
 */
package com.hzy.projectmanager.function.homepage.bean;

import java.util.List;

import lombok.Data;

/**
 * 公告详情：标题、项目、发布部门、内容、发布时间（毫秒）及附件
 */
@Data
public class NoticeDetailBean {
    private String title;
    private String project;
    private String department;
    private String content;
    private long create_date;
    private List<AttachmentBean> attachment;

    @Data
    public static class AttachmentBean {
        private String name;
        private String path;
    }
}
