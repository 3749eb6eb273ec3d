/*
 * Upload result for a recording: a status flag and, inside data, the url string.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

/**
 * 录音上传结果
 */
@Data
public class RecordBean {
    private boolean status;
    private DataBean data;

    @Data
    public static class DataBean {
        private String url;
    }
}
