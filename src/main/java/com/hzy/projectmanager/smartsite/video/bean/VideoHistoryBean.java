/*
 * A local snapshot or recording file. The three-argument constructor leaves thumbPath null, while
 * the four-argument one sets it for recordings. sel tracks selection and starts false.
 */
package com.hzy.projectmanager.smartsite.video.bean;

import lombok.Data;

/**
 * 本地抓图 / 录像文件
 */
@Data
public class VideoHistoryBean {
    private String name;
    private String path;
    /**
     * 录像封面路径，图片为空
     */
    private String thumbPath;
    private long lastModify;
    /**
     * 是否被选中
     */
    private boolean sel;

    public VideoHistoryBean(String name, String path, long lastModify) {
        this.name = name;
        this.path = path;
        this.lastModify = lastModify;
    }

    public VideoHistoryBean(String name, String path, String thumbPath, long lastModify) {
        this.name = name;
        this.path = path;
        this.thumbPath = thumbPath;
        this.lastModify = lastModify;
    }
}
