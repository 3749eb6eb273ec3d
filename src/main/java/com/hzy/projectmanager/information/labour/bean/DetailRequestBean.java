/*
 * Holds one resume id string, null until set, for a detail request.
 */
package com.hzy.projectmanager.information.labour.bean;

public class DetailRequestBean {

    private String resumeId;

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }
}
