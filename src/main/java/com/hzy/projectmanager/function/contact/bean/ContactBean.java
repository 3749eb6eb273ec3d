/*
 * A serializable contact record that carries identity, name, sex, phone, level, tree links (root,
 * parentId, hasChildren), department, position, email, head letter, icon and remark. Equality and
 * hash codes use only name and phone, so two records with different ids but the same name and
 * phone count as equal. Ordering uses only the first character of headLetter and puts '#' after
 * every other character. The rest of the class is plain getters and setters.
 */
package com.hzy.projectmanager.function.contact.bean;

import java.io.Serializable;
import java.util.Objects;

public class ContactBean implements Comparable<ContactBean> , Serializable {
    private Long id;
    private String contact_cid;
    private String contact_uuid;
    // 好友昵称
    private String contact_name;
    //好友性别
    private String contact_sex;
    //好友手机
    private String contact_phone;
    // 等级
    private String level;

    private int hasChildren;

    private String root;

    private String contact_department;

    private String parentId;

    private String isContact;

    private String contact_position;

    private String contact_email;

    private String headLetter;

    private String contact_icon;

    private String contact_remark;

    private static final long serialVersionUID = 1L;

    /**
     * Arguments run in a different order from the fields: contact_cid comes last, so callers must
     * pass it after contact_remark and not second.
     */
    public ContactBean(Long id, String contact_uuid, String contact_name, String contact_sex, String contact_phone, String level, int hasChildren, String root, String contact_department, String parentId, String isContact, String contact_position, String contact_email, String headLetter, String contact_icon, String contact_remark, String contact_cid) {
        this.id = id;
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
     * Leaves every reference field null and hasChildren at 0, so callers must set headLetter
     * before sorting and name or phone before relying on equality.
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
    public boolean equals(Object obj) {
        // Because getClass is compared, a subclass instance is never equal to a plain ContactBean,
        // even with the same name and phone.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ContactBean contact = (ContactBean) obj;
        // A null name or phone matches only a null name or phone.
        return Objects.equals(getContact_name(), contact.getContact_name()) && Objects.equals(getContact_phone(), contact.getContact_phone());
    }

    /**
     * Uses the same fields as equals, name and phone, so equal contacts share a hash code.
     */
    @Override
    public int hashCode() {
        // Each null field contributes 0, matching equals, where null is equal only to null.
        int result = getContact_name() != null ? getContact_name().hashCode() : 0;
        result = 31 * result + (getContact_phone() != null ? getContact_phone().hashCode() : 0);
        return result;
    }

    /**
     * Both head letters must be non-null and non-empty, since charAt(0) is read on each. Only the
     * first character counts, so "Ab" and "Ax" compare as 0.
     */
    @Override
    public int compareTo(ContactBean contact) {
        // Example: this '#' against other 'A' returns 1, so '#' sorts last. Two '#' letters return
        // 0.
        if (getHeadLetter().charAt(0) == '#') {
            if (contact.getHeadLetter().charAt(0) == '#') {
                return 0;
            }
            return 1;
        } else if (contact.getHeadLetter().charAt(0) == '#') {
            return -1;
        } else if (contact.getHeadLetter().charAt(0) > getHeadLetter().charAt(0)) {
            return -1;
        } else {
            if (contact.getHeadLetter().charAt(0) == getHeadLetter().charAt(0)) {
                return 0;
            }
            return 1;
        }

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
}
