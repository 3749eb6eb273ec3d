/*
 * Pairs a content record id with an int result; both can be changed after construction through the
 * setters.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import java.io.Serializable;

/**
 * 上传文件
 */
public class WatchUploadBean implements Serializable {

    private String contentRecordId;
    private int result;

    /**
     * This is the only constructor, so every instance starts with both values supplied.
     */
    public WatchUploadBean(String contentRecordId, int result) {
        this.contentRecordId = contentRecordId;
        this.result = result;
    }

    public String getContentRecordId() {
        return contentRecordId;
    }

    public void setContentRecordId(String contentRecordId) {
        this.contentRecordId = contentRecordId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
