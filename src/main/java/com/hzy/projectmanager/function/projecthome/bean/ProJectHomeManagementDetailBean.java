/*
 * Holds the full record for one project: String fields for every scalar value except project_area,
 * which is a double, plus two lists of nested records for members and builder licenses. Each value
 * is read and written through its own getter and setter, which store or return it unchanged. The
 * nested static classes ProjectMembersBean and ProjectBuilderLicensesBean each hold two String
 * fields and keep no reference back to an outer instance. Nothing validates, converts or defaults
 * a value, so callers must handle null text and null lists themselves.
 */
package com.hzy.projectmanager.function.projecthome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one follows the class structure; changing fields
 * or public methods here breaks reading back instances that were serialized earlier.
 */
public class ProJectHomeManagementDetailBean implements Serializable {

    private String project_id;
    private String project_name;
    private String project_no;
    private String project_category;
    private String project_property;
    private String project_leader;
    private String project_contract_num;
    /**
     * project_cost, and project_tax_rate below, are text, so any arithmetic needs parsing first
     * and blank or non-numeric values must be handled by the caller.
     */
    private String project_cost;
    private String project_province;
    private String project_city;
    /**
     * The only numeric field: as a primitive double it reads 0.0 when never set, so an unset area
     * cannot be told apart from a real zero, unlike the String fields, which stay null.
     */
    private double project_area;
    private String project_address;
    private String project_build_corp_name;
    private String project_payBankCode;
    private String project_payBankName;
    private String project_payBankCardNumber;
    private String project_image;
    private String project_remarks;
    private String project_label;
    private String project_tax_rate;
    /**
     * project_start, project_end and create_date are plain text with no format check, so comparing
     * or ordering them needs parsing by the caller.
     */
    private String project_start;
    private String project_end;
    private String project_status;
    private String project_audit_status;
    private String create_by;
    private String create_date;
    private String project_simpleName;
    private String formKey;
    private String project_county;
    /**
     * A String here as in the summary bean, so it must be compared as text, not as a number or
     * boolean.
     */
    private String project_is_bid;
    private String project_build_corp_code;

    public String getFormKey() {
        return formKey;
    }

    public void setFormKey(String formKey) {
        this.formKey = formKey;
    }

    /**
     * Declared among the methods but still an ordinary instance field; it stays null until
     * setProject_members is called, so code that iterates it must check for null first.
     */
    private List<ProjectMembersBean> project_members;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean.
     */
    public List<ProjectMembersBean> getProject_members() {
        return project_members;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later edits to that list
     * by the caller also change this bean's members.
     */
    public void setProject_members(List<ProjectMembersBean> project_members) {
        this.project_members = project_members;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getProject_simpleName() {
        return project_simpleName;
    }

    public void setProject_simpleName(String project_simpleName) {
        this.project_simpleName = project_simpleName;
    }

    public String getProject_status() {
        return project_status;
    }

    public void setProject_status(String project_status) {
        this.project_status = project_status;
    }

    public String getProject_cost() {
        return project_cost;
    }

    public void setProject_cost(String project_cost) {
        this.project_cost = project_cost;
    }

    public String getProject_tax_rate() {
        return project_tax_rate;
    }

    public void setProject_tax_rate(String project_tax_rate) {
        this.project_tax_rate = project_tax_rate;
    }

    public String getProject_payBankCode() {
        return project_payBankCode;
    }

    public void setProject_payBankCode(String project_payBankCode) {
        this.project_payBankCode = project_payBankCode;
    }

    public String getProject_contract_num() {
        return project_contract_num;
    }

    public void setProject_contract_num(String project_contract_num) {
        this.project_contract_num = project_contract_num;
    }

    public String getProject_property() {
        return project_property;
    }

    public void setProject_property(String project_property) {
        this.project_property = project_property;
    }

    public String getProject_end() {
        return project_end;
    }

    public void setProject_end(String project_end) {
        this.project_end = project_end;
    }

    public String getProject_image() {
        return project_image;
    }

    public void setProject_image(String project_image) {
        this.project_image = project_image;
    }

    /**
     * Returns the primitive value, 0.0 when never set, and never null.
     */
    public double getProject_area() {
        return project_area;
    }

    /**
     * Accepts any double, including negative values, NaN or infinity, since no range check is
     * made.
     */
    public void setProject_area(double project_area) {
        this.project_area = project_area;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_category() {
        return project_category;
    }

    public void setProject_category(String project_category) {
        this.project_category = project_category;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_audit_status() {
        return project_audit_status;
    }

    public void setProject_audit_status(String project_audit_status) {
        this.project_audit_status = project_audit_status;
    }

    public String getProject_province() {
        return project_province;
    }

    public void setProject_province(String project_province) {
        this.project_province = project_province;
    }

    public String getProject_leader() {
        return project_leader;
    }

    public void setProject_leader(String project_leader) {
        this.project_leader = project_leader;
    }

    public String getProject_address() {
        return project_address;
    }

    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    public String getProject_build_corp_name() {
        return project_build_corp_name;
    }

    public void setProject_build_corp_name(String project_build_corp_name) {
        this.project_build_corp_name = project_build_corp_name;
    }

    public String getProject_city() {
        return project_city;
    }

    public void setProject_city(String project_city) {
        this.project_city = project_city;
    }

    public String getProject_payBankCardNumber() {
        return project_payBankCardNumber;
    }

    public void setProject_payBankCardNumber(String project_payBankCardNumber) {
        this.project_payBankCardNumber = project_payBankCardNumber;
    }

    public String getProject_remarks() {
        return project_remarks;
    }

    public void setProject_remarks(String project_remarks) {
        this.project_remarks = project_remarks;
    }

    public String getProject_label() {
        return project_label;
    }

    public void setProject_label(String project_label) {
        this.project_label = project_label;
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

    public String getProject_county() {
        return project_county;
    }

    public void setProject_county(String project_county) {
        this.project_county = project_county;
    }

    public String getProject_build_corp_code() {
        return project_build_corp_code;
    }

    public void setProject_build_corp_code(String project_build_corp_code) {
        this.project_build_corp_code = project_build_corp_code;
    }

    public String getProject_payBankName() {
        return project_payBankName;
    }

    public void setProject_payBankName(String project_payBankName) {
        this.project_payBankName = project_payBankName;
    }

    public String getProject_is_bid() {
        return project_is_bid;
    }

    public void setProject_is_bid(String project_is_bid) {
        this.project_is_bid = project_is_bid;
    }

    /**
     * Follows the same rules as project_members: null until set, and the getter and setter pass
     * the list reference through without copying.
     */
    private List<ProjectBuilderLicensesBean> project_builder_licenses;

    public List<ProjectBuilderLicensesBean> getProject_builder_licenses() {
        return project_builder_licenses;
    }

    public void setProject_builder_licenses(List<ProjectBuilderLicensesBean> project_builder_licenses) {
        this.project_builder_licenses = project_builder_licenses;
    }

    /**
     * A static nested class, so an instance needs no enclosing ProJectHomeManagementDetailBean and
     * can be built on its own, for example while filling the members list.
     */
    public static class ProjectMembersBean {
        public String getWorker_department() {
            return worker_department;
        }

        public void setWorker_department(String worker_department) {
            this.worker_department = worker_department;
        }

        /**
         * Both fields are declared after their first accessors and stay null until set;
         * declaration order has no effect on behaviour.
         */
        private String worker_department;
        private String worker_name;

        public String getWorker_name() {
            return worker_name;
        }

        public void setWorker_name(String worker_name) {
            this.worker_name = worker_name;
        }
    }
 /**
  * A static holder for prjName and builderLicenseNum and the element type of
  * project_builder_licenses; like ProjectMembersBean, it is created independently of the outer
  * object.
  */
 public static  class ProjectBuilderLicensesBean {

        private String prjName;
        private String builderLicenseNum;

        public String getPrjName() {
            return prjName;
        }

        public void setPrjName(String prjName) {
            this.prjName = prjName;
        }

        public String getBuilderLicenseNum() {
            return builderLicenseNum;
        }

        public void setBuilderLicenseNum(String builderLicenseNum) {
            this.builderLicenseNum = builderLicenseNum;
        }
    }
}
