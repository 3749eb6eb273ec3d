/*
 * Serializable mutable record of ten string fields, each stored and returned unchanged by a plain
 * getter and setter pair with no validation.
 */
package com.hzy.modulebase.bean.bid;

import java.io.Serializable;

/**
 * 标讯中标结果编辑
 */
public class ResultEditBean implements Serializable {


    /**
     * All fields start as null and stay so until set, and nothing here requires any of them to be
     * filled.
     */
    private String id;
    private String projectId;
    private String bidCompany;
    private String projectName;
    /**
     * Date and amount are plain strings, so their format and any numeric parsing are left to
     * whoever fills and reads the bean.
     */
    private String bidDate;
    private String bidMoney;
    private String bidType;
    /**
     * Attachments are held in one string rather than a list, so how several files are packed into
     * it is up to the producer and the consumer.
     */
    private String attachments;
    private String companyId;
    private String processInstanceId;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getBidCompany() {
        return bidCompany;
    }

    public void setBidCompany(String bidCompany) {
        this.bidCompany = bidCompany;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBidDate() {
        return bidDate;
    }

    public void setBidDate(String bidDate) {
        this.bidDate = bidDate;
    }

    public String getBidMoney() {
        return bidMoney;
    }

    public void setBidMoney(String bidMoney) {
        this.bidMoney = bidMoney;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
