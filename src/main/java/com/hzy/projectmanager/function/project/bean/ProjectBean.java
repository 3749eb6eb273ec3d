/*
 * Carries one project's data as a mutable serializable object: ten String fields for id, names,
 * leader, start, end, icon, two progress URL strings and status, plus a boolean selection flag. An
 * instance is built either all at once by the full constructor, or empty and then filled through
 * the setters. AllStateProjectPresenter receives lists of this type from a parsed response and
 * passes them to its view.
 */
package com.hzy.projectmanager.function.project.bean;

import java.io.Serializable;

/*
 * 打开项目跳转页面信息封装
 * */
public class ProjectBean implements Serializable {

    /**
     * Fixing the serial version keeps it stable when fields change, so a previously serialized
     * instance still reads back instead of failing with a version mismatch; change it only to
     * reject old serialized forms on purpose.
     */
    private static final long serialVersionUID = 1L;

    private String project_id;
    private String project_name;
    private String project_leader;
    private String project_start;
    private String project_end;
    private String project_icon;
    private String project_progress_url;
    private String project_progress_detail_url;
    private String project_simpleName;
    private String status;
    /**
     * Not filled from any project data here; it starts false unless the full constructor or
     * setIsSelected sets it.
     */
    private boolean isSelected;

    /**
     * Arguments are assigned by position, so callers must pass them in exactly this order; the
     * parameter project_simplename lands in the field project_simpleName.
     */
    public ProjectBean(String project_id, String project_name, String project_leader, String project_start,
                       String project_end, String project_icon, String project_progress_url, String project_progress_detail_url,
                       String project_simplename, String status, boolean isSelected) {
        this.project_id = project_id;
        this.project_name = project_name;
        this.project_leader = project_leader;
        this.project_start = project_start;
        this.project_end = project_end;
        this.project_icon = project_icon;
        this.project_progress_url = project_progress_url;
        this.project_progress_detail_url = project_progress_detail_url;
        this.project_simpleName = project_simplename;
        this.status = status;
        this.isSelected = isSelected;
    }

    /**
     * Leaves every String null and isSelected false until the setters run.
     */
    public ProjectBean() {
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_leader() {
        return project_leader;
    }

    public void setProject_leader(String project_leader) {
        this.project_leader = project_leader;
    }

    public String getProject_start() {
        return project_start;
    }

    public void setProject_start(String project_start) {
        this.project_start = project_start;
    }

    public String getProject_end() {
        return project_end;
    }

    public void setProject_end(String project_end) {
        this.project_end = project_end;
    }

    public String getProject_icon() {
        return project_icon;
    }

    public void setProject_icon(String project_icon) {
        this.project_icon = project_icon;
    }

    public String getProject_progress_url() {
        return project_progress_url;
    }

    public void setProject_progress_url(String project_progress_url) {
        this.project_progress_url = project_progress_url;
    }

    public String getProject_progress_detail_url() {
        return project_progress_detail_url;
    }

    public void setProject_progress_detail_url(String project_progress_detail_url) {
        this.project_progress_detail_url = project_progress_detail_url;
    }

    public String getProject_simpleName() {
        return project_simpleName;
    }

    public void setProject_simpleName(String project_simpleName) {
        this.project_simpleName = project_simpleName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Named getIsSelected rather than isSelected, so JavaBeans introspection sees a property
     * called isSelected, paired with setIsSelected.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
