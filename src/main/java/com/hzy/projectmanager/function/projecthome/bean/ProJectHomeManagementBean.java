/*
 * Holds one project's summary as plain String fields, each read and written through a matching
 * getter and setter with no validation or conversion. Every value, including start, end and
 * creation dates and both status fields, is kept as text, so any parsing, ordering or comparison
 * is left to the callers.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the default identifier is computed from the
 * class shape; adding, removing or renaming a field or public method makes instances serialized
 * before the change fail to deserialize.
 */
public class ProJectHomeManagementBean implements Serializable{

    /**
     * Every field starts out null, so a getter for a value never set returns null rather than an
     * empty string.
     */
    private String project_id;
    private String project_name;
    private String project_no;
    private String project_leader;
    private String project_start;
    private String project_end;
    private String project_simpleName;
    private String project_company;
    private String project_status;
    private String project_audit_status;
    private String processinstance_id;
    private String project_creatDate;
    /**
     * project_is_bid : 1是，0否
     */

    private String project_is_bid;

    public String getProcessinstance_id() {
        return processinstance_id;
    }

    /**
     * Each setter stores its argument exactly as given, null included, replacing the previous
     * value with no other effect.
     */
    public void setProcessinstance_id(String processinstance_id) {
        this.processinstance_id = processinstance_id;
    }

    public String getProject_company() {
        return project_company;
    }

    public String getProject_creatDate() {
        return project_creatDate;
    }

    public void setProject_creatDate(String project_creatDate) {
        this.project_creatDate = project_creatDate;
    }

    public void setProject_company(String project_company) {
        this.project_company = project_company;
    }

    public String getProject_leader() {
        return project_leader;
    }

    public void setProject_leader(String project_leader) {
        this.project_leader = project_leader;
    }

    public String getProject_status() {
        return project_status;
    }

    public void setProject_status(String project_status) {
        this.project_status = project_status;
    }

    public String getProject_simpleName() {
        return project_simpleName;
    }

    public void setProject_simpleName(String project_simpleName) {
        this.project_simpleName = project_simpleName;
    }

    public String getProject_start() {
        return project_start;
    }

    public void setProject_start(String project_start) {
        this.project_start = project_start;
    }

    public String getProject_no() {
        return project_no;
    }

    public void setProject_no(String project_no) {
        this.project_no = project_no;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_end() {
        return project_end;
    }

    public void setProject_end(String project_end) {
        this.project_end = project_end;
    }

    public String getProject_audit_status() {
        return project_audit_status;
    }

    public void setProject_audit_status(String project_audit_status) {
        this.project_audit_status = project_audit_status;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_is_bid() {
        return project_is_bid;
    }

    public void setProject_is_bid(String project_is_bid) {
        this.project_is_bid = project_is_bid;
    }
}
