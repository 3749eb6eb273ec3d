/*
 * Holds one team job-offering entry: team, start date, job and work-type details, head count,
 * company, contact and address text, plus an int action. Every value except action is a String,
 * stored and returned as is, with no parsing or checks. It has no nested content or lists, so one
 * instance carries the whole entry.
 */
package com.hzy.projectmanager.information.labour.bean;

import java.io.Serializable;

/**
 * 班组供岗
 */
public class TeamDemandBean implements Serializable {

    private String team;
    /**
     * startDate is text, and no date format is enforced.
     */
    private String startDate;
    private String jobName;
    private String jobNature;
    private String typeWork;
    /**
     * typeWork and typeWorkName are independent fields; setting one does not fill the other.
     */
    private String typeWorkName;
    /**
     * peopleNumber is text, so any arithmetic on it needs parsing by the caller, and a non-numeric
     * value is accepted as is.
     */
    private String peopleNumber;
    private String companyName;
    private String linkman;
    private String jobWordaddr;
    private String serviseaddr;
    private String projectType;
    private String linkmanMode;
    private String email;
    private String detailed;
    /**
     * action is an int and reads 0 when never set; no named values for it appear in this class.
     */
    private int action;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }


    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobNature() {
        return jobNature;
    }

    public void setJobNature(String jobNature) {
        this.jobNature = jobNature;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobWordaddr() {
        return jobWordaddr;
    }

    public void setJobWordaddr(String jobWordaddr) {
        this.jobWordaddr = jobWordaddr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLinkmanMode() {
        return linkmanMode;
    }

    public void setLinkmanMode(String linkmanMode) {
        this.linkmanMode = linkmanMode;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * Returns 0 for an entry whose action was never assigned.
     */
    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getTypeWork() {
        return typeWork;
    }

    public void setTypeWork(String typeWork) {
        this.typeWork = typeWork;
    }

    public String getTypeWorkName() {
        return typeWorkName;
    }

    public void setTypeWorkName(String typeWorkName) {
        this.typeWorkName = typeWorkName;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getServiseaddr() {
        return serviseaddr;
    }

    public void setServiseaddr(String serviseaddr) {
        this.serviseaddr = serviseaddr;
    }
}
