/*
 * Pairs a content record id with an int result, both supplied through the only constructor and
 * changeable later by setters.
 */
package com.hzy.modulebase.bean.keepwatch;

import java.io.Serializable;

public class WatchUploadBean  implements Serializable {

    private String contentRecordId;
    private int result;

    /**
     * Having no no-argument constructor does not hinder Java serialization, since Object supplies
     * one.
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
