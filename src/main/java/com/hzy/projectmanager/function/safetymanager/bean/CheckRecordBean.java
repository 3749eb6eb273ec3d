/*
 * Serializable record of one checkup as a list row: project, checkup ids and titles, person value
 * and name, status, dates and a url. Each value is held as a String with a matching getter and
 * setter. No method converts, checks or links these values, and every field stays null until its
 * setter is called.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so Java computes one from the class shape; adding,
 * removing or renaming a field changes it, and copies serialized before the change will no longer
 * read.
 */
public class CheckRecordBean implements Serializable {
    private String checkup_context_title;
    private String project_id;
    private String checkup_type;
    /**
     * checkup_person and checkup_person_name are set separately, and nothing keeps the name
     * matching the person value.
     */
    private String checkup_person;
    private String checkup_id;
    private String checkup_title;
    private String project_name;
    /**
     * Deadline and date are kept as raw text; no format is parsed or checked here.
     */
    private String checkup_deadline;
    private String checkup_person_name;
    private String checkup_status;
    private String checkup_date;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCheckup_date() {
        return checkup_date;
    }

    public void setCheckup_date(String checkup_date) {
        this.checkup_date = checkup_date;
    }

    public String getCheckup_context_title() {
        return checkup_context_title;
    }

    public void setCheckup_context_title(String checkup_context_title) {
        this.checkup_context_title = checkup_context_title;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getCheckup_type() {
        return checkup_type;
    }

    public void setCheckup_type(String checkup_type) {
        this.checkup_type = checkup_type;
    }

    public String getCheckup_person() {
        return checkup_person;
    }

    public void setCheckup_person(String checkup_person) {
        this.checkup_person = checkup_person;
    }

    public String getCheckup_id() {
        return checkup_id;
    }

    public void setCheckup_id(String checkup_id) {
        this.checkup_id = checkup_id;
    }

    public String getCheckup_title() {
        return checkup_title;
    }

    public void setCheckup_title(String checkup_title) {
        this.checkup_title = checkup_title;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCheckup_deadline() {
        return checkup_deadline;
    }

    public void setCheckup_deadline(String checkup_deadline) {
        this.checkup_deadline = checkup_deadline;
    }

    public String getCheckup_person_name() {
        return checkup_person_name;
    }

    public void setCheckup_person_name(String checkup_person_name) {
        this.checkup_person_name = checkup_person_name;
    }

    public String getCheckup_status() {
        return checkup_status;
    }

    public void setCheckup_status(String checkup_status) {
        this.checkup_status = checkup_status;
    }
}
