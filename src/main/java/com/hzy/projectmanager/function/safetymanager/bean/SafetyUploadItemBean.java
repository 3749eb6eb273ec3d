/*
 * Serializable description of one checkup item and its follow-up: topic, problem, result, image,
 * deadline, suggestion, status, and the people responsible or copied, each a String with a getter
 * and setter. Several facts are stored twice, as an id and a display name or as a code and its
 * text. Each setter updates only its own field, so callers must set both halves together to keep
 * them consistent. Every field starts null.
 */
package com.hzy.projectmanager.function.safetymanager.bean;

import java.io.Serializable;

public class SafetyUploadItemBean implements Serializable {
    private String checkup_context_title;//主题枚举
    private String checkup_context_title_name;//主题名
    private String checkup_status;
    private String checkup_item1;//责任人Id
    private String checkup_item2;//责任抄送人id
    private String rectification;//整改主题名
    private String cc_person;//抄送人名
    private String cc_person_id;//抄送人Id
    private String fuzeren_name;//负责人名
    /**
     * checkup_type is independent of checkup_status_type and checkup_status; none is derived from
     * another.
     */
    private String checkup_type;

    /**
     * Pairs with checkup_two_problem_name the way checkup_context_title pairs with its _name
     * field; changing one does not update the other.
     */
    private String checkup_two_problem;
    private String checkup_two_problem_name;
    /**
     * rectifyValue is camelCase among snake_case fields, so its accessors are getRectifyValue and
     * setRectifyValue; it is not derived from rectification.
     */
    private String rectifyValue;
    /**
     * One String holds the image, and no splitting into several paths happens here.
     */
    private String checkup_image;

    private String checkup_problem;
    /**
     * checkup_problem, checkup_result and checkup_info are free text with no length or value
     * checks.
     */
    private String checkup_result;
    private String checkup_info;

    /**
     * Deadline kept as raw text; no date is parsed or validated.
     */
    private String checkup_deadline;
    private String checkup_suggestion;
    /**
     * checkup_status_type sits beside checkup_status, and each setter writes only its own field.
     */
    private String checkup_status_type;
    /**
     * corrective_person and corrective_cc_person are kept apart from checkup_item1, checkup_item2,
     * cc_person and cc_person_id; setting one group leaves the other unchanged.
     */
    private String corrective_person;
    private String corrective_cc_person;

    /**
     * Each accessor reads or writes one field and does nothing else: it does not copy, trim or
     * check its argument, so null and empty strings pass through.
     */
    public String getCheckup_info() {
        return checkup_info;
    }

    public void setCheckup_info(String checkup_info) {
        this.checkup_info = checkup_info;
    }

    /**
     * checkup_result's getter comes before checkup_problem's accessors and its setter after them;
     * this order has no effect on behaviour.
     */
    public String getCheckup_result() {
        return checkup_result;
    }

    public String getCheckup_problem() {
        return checkup_problem;
    }

    public void setCheckup_problem(String checkup_problem) {
        this.checkup_problem = checkup_problem;
    }

    public void setCheckup_result(String checkup_result) {
        this.checkup_result = checkup_result;
    }

    public String getCheckup_image() {
        return checkup_image;
    }

    public void setCheckup_image(String checkup_image) {
        this.checkup_image = checkup_image;
    }

    public String getCheckup_suggestion() {
        return checkup_suggestion;
    }

    public void setCheckup_suggestion(String checkup_suggestion) {
        this.checkup_suggestion = checkup_suggestion;
    }

    public String getCorrective_person() {
        return corrective_person;
    }

    public void setCorrective_person(String corrective_person) {
        this.corrective_person = corrective_person;
    }

    public String getCorrective_cc_person() {
        return corrective_cc_person;
    }

    public void setCorrective_cc_person(String corrective_cc_person) {
        this.corrective_cc_person = corrective_cc_person;
    }

    public String getCheckup_status() {
        return checkup_status;
    }

    public void setCheckup_status(String checkup_status) {
        this.checkup_status = checkup_status;
    }

    public String getCheckup_item1() {
        return checkup_item1;
    }

    public void setCheckup_item1(String checkup_item1) {
        this.checkup_item1 = checkup_item1;
    }

    public String getCheckup_item2() {
        return checkup_item2;
    }

    public void setCheckup_item2(String checkup_item2) {
        this.checkup_item2 = checkup_item2;
    }

    public String getCheckup_deadline() {
        return checkup_deadline;
    }

    public void setCheckup_deadline(String checkup_deadline) {
        this.checkup_deadline = checkup_deadline;
    }

    public String getCheckup_context_title() {
        return checkup_context_title;
    }

    public void setCheckup_context_title(String checkup_context_title) {
        this.checkup_context_title = checkup_context_title;
    }

    public String getCheckup_context_title_name() {
        return checkup_context_title_name;
    }

    public void setCheckup_context_title_name(String checkup_context_title_name) {
        this.checkup_context_title_name = checkup_context_title_name;
    }

    public String getCheckup_two_problem() {
        return checkup_two_problem;
    }

    public void setCheckup_two_problem(String checkup_two_problem) {
        this.checkup_two_problem = checkup_two_problem;
    }

    public String getCheckup_two_problem_name() {
        return checkup_two_problem_name;
    }

    public void setCheckup_two_problem_name(String checkup_two_problem_name) {
        this.checkup_two_problem_name = checkup_two_problem_name;
    }

    public String getRectifyValue() {
        return rectifyValue;
    }

    public void setRectifyValue(String rectifyValue) {
        this.rectifyValue = rectifyValue;
    }

    public String getRectification() {
        return rectification;
    }

    public void setRectification(String rectification) {
        this.rectification = rectification;
    }

    public String getCc_person() {
        return cc_person;
    }

    public void setCc_person(String cc_person) {
        this.cc_person = cc_person;
    }

    public String getCc_person_id() {
        return cc_person_id;
    }

    public void setCc_person_id(String cc_person_id) {
        this.cc_person_id = cc_person_id;
    }

    public String getFuzeren_name() {
        return fuzeren_name;
    }

    public void setFuzeren_name(String fuzeren_name) {
        this.fuzeren_name = fuzeren_name;
    }

    public String getCheckup_type() {
        return checkup_type;
    }

    public void setCheckup_type(String checkup_type) {
        this.checkup_type = checkup_type;
    }

    public String getCheckup_status_type() {
        return checkup_status_type;
    }

    public void setCheckup_status_type(String checkup_status_type) {
        this.checkup_status_type = checkup_status_type;
    }
}
