/*
 * Serializable record of an edited bid result: ten string fields, each read and written through a
 * plain getter and setter with no validation or conversion. Dates and money are stored exactly as
 * given, so any parsing or formatting is left to the code that fills or reads the bean.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

public class ResultEditBean implements Serializable {

    private String id;
    private String projectId;
    private String bidCompany;
    private String bidType;
    private String projectName;
    /**
     * Held as text, so the bean neither checks nor normalises the date format.
     */
    private String bidDate;
    /**
     * Amount kept as a string; null, empty or non-numeric values pass through unchecked.
     */
    private String bidMoney;
    /**
     * A single string rather than a list, so several attachments have to be encoded into it by
     * whoever fills it.
     */
    private String attachments;
    private String processInstanceId;
    private String companyId;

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
