/*
 * Holds one subcontractor entry as sixteen String fields, among them subcontractor_id,
 * project_name, the entry and exit times, the address parts and the subcontractor_pm details. Each
 * field has a getter and setter that store and return the value unchanged. No field is derived
 * from another and no value is checked, so all formatting and null handling stays with the caller.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed default changes whenever fields or public
 * methods change, and instances serialized before such a change can no longer be read back.
 */
public class ProjectBuildUnitBean implements Serializable {

    /**
     * Every field starts out null, so a getter for a value never set returns null, not an empty
     * string.
     */
    private String subcontractor_id;
    private String project_name;
    private String subcontractor_address;
    /**
     * subcontractor_entryTime and subcontractor_exitTime are free text with no format check, and
     * nothing here ensures that the exit time falls after the entry time.
     */
    private String subcontractor_entryTime;
    private String subcontractor_exitTime;
    private String subcontractor_name;
    private String subcontractor_remarks;
    private String subcontractor_code;
    /**
     * subcontractor_pmIdcardType and subcontractor_pmIdcardNumber are set independently, so one
     * can be filled while the other is null; code that needs both must check each one.
     */
    private String subcontractor_pmIdcardType;
    private String subcontractor_pmIdcardNumber;
    private String subcontractor_corpType;
    private String subcontractor_pmName;
    private String subcontractor_pmPhone;
    /**
     * subcontractor_province, subcontractor_city and subcontractor_county are separate strings
     * with no link to subcontractor_address, so updating one leaves the others unchanged.
     */
    private String subcontractor_province;
    private String subcontractor_city;
    private String subcontractor_county;

    public String getSubcontractor_id() {
        return subcontractor_id;
    }

    /**
     * Each setter replaces the stored value with its argument as given, null included, and has no
     * other effect.
     */
    public void setSubcontractor_id(String subcontractor_id) {
        this.subcontractor_id = subcontractor_id;
    }

    public String getSubcontractor_pmPhone() {
        return subcontractor_pmPhone;
    }

    /**
     * The phone value is kept as text, so leading zeros or a plus sign are kept exactly as set.
     */
    public void setSubcontractor_pmPhone(String subcontractor_pmPhone) {
        this.subcontractor_pmPhone = subcontractor_pmPhone;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getSubcontractor_address() {
        return subcontractor_address;
    }

    public void setSubcontractor_address(String subcontractor_address) {
        this.subcontractor_address = subcontractor_address;
    }

    public String getSubcontractor_entryTime() {
        return subcontractor_entryTime;
    }

    public void setSubcontractor_entryTime(String subcontractor_entryTime) {
        this.subcontractor_entryTime = subcontractor_entryTime;
    }

    public String getSubcontractor_name() {
        return subcontractor_name;
    }

    public void setSubcontractor_name(String subcontractor_name) {
        this.subcontractor_name = subcontractor_name;
    }

    public String getSubcontractor_remarks() {
        return subcontractor_remarks;
    }

    public void setSubcontractor_remarks(String subcontractor_remarks) {
        this.subcontractor_remarks = subcontractor_remarks;
    }

    public String getSubcontractor_code() {
        return subcontractor_code;
    }

    public void setSubcontractor_code(String subcontractor_code) {
        this.subcontractor_code = subcontractor_code;
    }

    public String getSubcontractor_corpType() {
        return subcontractor_corpType;
    }

    public void setSubcontractor_corpType(String subcontractor_corpType) {
        this.subcontractor_corpType = subcontractor_corpType;
    }

    public String getSubcontractor_exitTime() {
        return subcontractor_exitTime;
    }

    public void setSubcontractor_exitTime(String subcontractor_exitTime) {
        this.subcontractor_exitTime = subcontractor_exitTime;
    }

    public String getSubcontractor_pmName() {
        return subcontractor_pmName;
    }

    public void setSubcontractor_pmName(String subcontractor_pmName) {
        this.subcontractor_pmName = subcontractor_pmName;
    }

    public String getSubcontractor_pmIdcardType() {
        return subcontractor_pmIdcardType;
    }

    public void setSubcontractor_pmIdcardType(String subcontractor_pmIdcardType) {
        this.subcontractor_pmIdcardType = subcontractor_pmIdcardType;
    }

    public String getSubcontractor_pmIdcardNumber() {
        return subcontractor_pmIdcardNumber;
    }

    public void setSubcontractor_pmIdcardNumber(String subcontractor_pmIdcardNumber) {
        this.subcontractor_pmIdcardNumber = subcontractor_pmIdcardNumber;
    }

    public String getSubcontractor_province() {
        return subcontractor_province;
    }

    public void setSubcontractor_province(String subcontractor_province) {
        this.subcontractor_province = subcontractor_province;
    }

    public String getSubcontractor_city() {
        return subcontractor_city;
    }

    public void setSubcontractor_city(String subcontractor_city) {
        this.subcontractor_city = subcontractor_city;
    }

    public String getSubcontractor_county() {
        return subcontractor_county;
    }

    public void setSubcontractor_county(String subcontractor_county) {
        this.subcontractor_county = subcontractor_county;
    }
}
