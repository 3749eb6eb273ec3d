/*
 * Serializable form of one safety checkup upload: item, problem, measures, images, project, type,
 * date, person, task and inspector, all kept as String. Several values come in pairs, a main field
 * plus an _other or _two variant, and each is set on its own. No method fills, merges or checks
 * them.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

public class SafetyUploadBean implements Serializable {
    private String sub;//检查项
    private String checkup_problem;//问题
    private String checkup_context;//安全措施
    /**
     * Each image field is a single String, and no list or separator handling happens here.
     */
    private String checkup_image;//安全图片
    private String checkup_image_other;//安全图片
    private String project_id;
    private String checkup_type;
    /**
     * Date kept as raw text; no format is parsed or enforced.
     */
    private String checkup_date;
    private String checkup_person;
    /**
     * Not generated here; it stays null until setUuid is called, so the caller must supply any id.
     */
    private String uuid;
    /**
     * type and checkup_type are separate fields with separate setters, and setting one leaves the
     * other as it was.
     */
    private String type;
    private String checkup_context_other;

    private String checkup_two_problem;//问题
    /**
     * Named in camelCase, unlike its snake_case neighbours; its accessor names follow the field
     * name as written.
     */
    private String checkupTaskId;
    /**
     * inspector and checkup_person are independent Strings, and nothing ties one to the other.
     */
    private String inspector;

    public String getCheckupTaskId() {
        return checkupTaskId;
    }

    public void setCheckupTaskId(String checkupTaskId) {
        this.checkupTaskId = checkupTaskId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getCheckup_date() {
        return checkup_date;
    }

    public void setCheckup_date(String checkup_date) {
        this.checkup_date = checkup_date;
    }

    public String getCheckup_person() {
        return checkup_person;
    }

    public void setCheckup_person(String checkup_person) {
        this.checkup_person = checkup_person;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getCheckup_problem() {
        return checkup_problem;
    }

    public void setCheckup_problem(String checkup_problem) {
        this.checkup_problem = checkup_problem;
    }

    public String getCheckup_context() {
        return checkup_context;
    }

    public void setCheckup_context(String checkup_context) {
        this.checkup_context = checkup_context;
    }

    public String getCheckup_image() {
        return checkup_image;
    }

    public void setCheckup_image(String checkup_image) {
        this.checkup_image = checkup_image;
    }

    public String getCheckup_image_other() {
        return checkup_image_other;
    }

    public void setCheckup_image_other(String checkup_image_other) {
        this.checkup_image_other = checkup_image_other;
    }

    public String getCheckup_two_problem() {
        return checkup_two_problem;
    }

    public void setCheckup_two_problem(String checkup_two_problem) {
        this.checkup_two_problem = checkup_two_problem;
    }

    public String getCheckup_context_other() {
        return checkup_context_other;
    }

    public void setCheckup_context_other(String checkup_context_other) {
        this.checkup_context_other = checkup_context_other;
    }

    public String getInspector() {
        return inspector;
    }

    public void setInspector(String inspector) {
        this.inspector = inspector;
    }
}
