/*
 * Wraps a message list in results. Each DetailBean is one message, with a create_date timestamp
 * and read_flag held as a string.
 */
package com.hzy.modulebase.bean.homepage;

import java.util.List;

import lombok.Data;

/**
 * 消息列表
 */
@Data
public class MessageBean {
    private List<DetailBean> results;

    @Data
    public static class DetailBean {
        private String id;
        private String title;
        private String type;// "0"/"1" 消息类型
        private String content;
        private long create_date;
        private String read_flag;// "1" 已读
    }
}
