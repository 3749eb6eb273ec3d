/*
 * Holds one entry of a contact list or organization tree, filled either through the all-fields
 * constructor or by Gson from JSON, where the keys title, parentId and key feed the name, parent
 * id and contact flag fields. Equality and hashing rest only on name and phone, so two entries
 * with the same name and phone count as one in hash-based collections. Ordering rests only on the
 * first character of headLetter and puts entries whose letter is '#' after all others, which suits
 * grouping a list by initial.
 */
package com.hzy.modulebase.bean.contact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 联系人bean
 */
public class ContactBean implements Comparable<ContactBean>,Serializable {
    /**
     * Fixed value, so Java deserialization does not reject stored objects because a class
     * fingerprint computed after field changes would differ.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String tenantId;
    private String contact_uuid;//联系人id
    /**
     * Gson reads and writes this field under the JSON key title rather than contact_name.
     */
    @SerializedName(value = "title")
    private String contact_name;
    private String contact_sex;
    private String contact_phone;
    private String level;

    private int hasChildren;
    private String root;
    private String contact_department;//所属部门
    @SerializedName(value = "parentId")
    private String parentId;
    /**
     * Gson maps the JSON key named key onto this field, so the contact flag arrives as a string
     * under that name.
     */
    @SerializedName(value = "key")
    private String isContact;//是否是联系人
    private String contact_position;
    private String contact_email;
    private String headLetter;//头字母
    private String contact_icon;
    private String contact_remark;
    private String contact_cid;

    /**
     * Sets every field from its parameter; the parameters are positional, so swapping two String
     * arguments still compiles but fills the wrong fields.
     */
    public ContactBean(Long id, String tenantId, String contact_uuid, String contact_name, String contact_sex, String contact_phone, String level, int hasChildren, String root, String contact_department, String parentId, String isContact, String contact_position, String contact_email, String headLetter, String contact_icon, String contact_remark, String contact_cid) {
        this.id = id;
        this.tenantId = tenantId;
        this.contact_uuid = contact_uuid;
        this.contact_name = contact_name;
        this.contact_sex = contact_sex;
        this.contact_phone = contact_phone;
        this.level = level;
        this.hasChildren = hasChildren;
        this.root = root;
        this.contact_department = contact_department;
        this.parentId = parentId;
        this.isContact = isContact;
        this.contact_position = contact_position;
        this.contact_email = contact_email;
        this.headLetter = headLetter;
        this.contact_icon = contact_icon;
        this.contact_remark = contact_remark;
        this.contact_cid = contact_cid;
    }

    /**
     * Leaves every reference field null and hasChildren at 0, so name, phone and headLetter must
     * be set before equals or compareTo is used.
     */
    public ContactBean() {
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_sex() {
        return contact_sex;
    }

    public void setContact_sex(String contact_sex) {
        this.contact_sex = contact_sex;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getContact_uuid() {
        return contact_uuid;
    }

    public void setContact_uuid(String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getContact_department() {
        return contact_department;
    }

    public void setContact_department(String contact_department) {
        this.contact_department = contact_department;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getIsContact() {
        return isContact;
    }

    public void setIsContact(String isContact) {
        this.isContact = isContact;
    }

    public String getContact_position() {
        return contact_position;
    }

    public void setContact_position(String contact_position) {
        this.contact_position = contact_position;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getHeadLetter() {
        return headLetter;
    }

    public void setHeadLetter(String headLetter) {
        this.headLetter = headLetter;
    }

    @Override
    public boolean equals(Object o) {
        // Null or a different runtime class, including a subclass, is unequal; this object's name
        // and phone are dereferenced below, so both must be non-null before comparing.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (this == o) {
            return true;
        }
        ContactBean contactBean = (ContactBean) o;
        // Two contacts match only when both name and phone are equal, so the same name with phones
        // that differ in one digit gives two distinct entries.
        return getContact_name().equals(contactBean.getContact_name()) && getContact_phone().equals(contactBean.getContact_phone());
    }

    /**
     * Uses the same fields as equals, name and phone, so equal contacts share a hash code.
     */
    @Override
    public int hashCode() {
        // A null name or phone contributes 0 instead of being dereferenced, and the multiplier 31
        // mixes the two parts.
        int result = getContact_name() != null ? getContact_name().hashCode() : 0;
        result = 31 * result + (getContact_phone() != null ? getContact_phone().hashCode() : 0);
        return result;
    }

    @Override
    public int compareTo(ContactBean contactBean) {
        // '#' entries sort after every letter: '#' against '#' gives 0, '#' against 'A' gives 1,
        // and 'A' against '#' gives -1. headLetter must be non-null and non-empty on both objects,
        // because charAt(0) is read from each.
        if (getHeadLetter().charAt(0) == '#') {
            if (contactBean.getHeadLetter().charAt(0) == '#')
                return 0;
            return 1;
        } else if (contactBean.getHeadLetter().charAt(0) == '#')
            return -1;
        // Otherwise the char codes decide: this 'A' against 'C' returns -1, 'C' against 'A' falls
        // through to 1, and lowercase 'a' (97) sorts after uppercase 'Z' (90). Equal initials
        // return 0 even for different names, so a stable sort such as Collections.sort keeps their
        // input order.
        if (contactBean.getHeadLetter().charAt(0) > getHeadLetter().charAt(0))
            return -1;
        if (contactBean.getHeadLetter().charAt(0) == getHeadLetter().charAt(0)) {
            return 0;
        }
        return 1;
    }

    public String getContact_icon() {
        return contact_icon;
    }

    public void setContact_icon(String contact_icon) {
        this.contact_icon = contact_icon;
    }

    public String getContact_remark() {
        return contact_remark;
    }

    public void setContact_remark(String contact_remark) {
        this.contact_remark = contact_remark;
    }

    public String getContact_cid() {
        return contact_cid;
    }

    public void setContact_cid(String contact_cid) {
        this.contact_cid = contact_cid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
