/*
 * Holds one node of a recursively built organization structure, with department fields such as
 * deptName, deptCode and ancestors next to contact fields such as contactPhone and contactEmail,
 * so the same type can stand for a department or a person. State is set field by field through
 * setters, since only the implicit no-argument constructor exists. Equality and hashing depend
 * only on title and contactPhone, while ordering depends only on the first character of headLetter
 * with '#' placed last, following the same rules as the contact bean so both kinds of list group
 * the same way.
 */
package com.hzy.modulebase.bean.contact;

import java.io.Serializable;

/**
 * 递归 组织结构
 */
public class OrganizationTreeDto implements Comparable<OrganizationTreeDto>,Serializable {
    private String deptName;//组织机构:部门名称
    private String deptCategory;//组织机构:部门类型
    private String contactRemark;//联系人:部门名称
    private String deptCode;
    private String fullName;
    private String tenantId;
    private String isDeleted;
    private String contactPosition;//联系人：所在组织机构职位
    private String contactEmail;//联系人：邮箱
    private String contactPhone;//联系人：电话
    private String key;
    private String contactSex;//所属部门的 联系人性别
    private String value;
    private String deptId;
    private String remark;
    private String ancestors;
    private String parentName;
    private String headLetter;//头字母
    private String id;
    private String contactIcon;
    private String deptCategoryName;
    /**
     * Held as a String, so comparing two values as text puts '10' before '9'; convert it before
     * any numeric use.
     */
    private String sort;
    private String avatar;
    private String title;
    private String parentId;
    /**
     * Primitive boolean, so it defaults to false and is read through isHasChildren rather than a
     * get accessor.
     */
    private boolean hasChildren;

    public void setAncestors(String ancestors) {
        this.ancestors = ancestors;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactIcon(String contactIcon) {
        this.contactIcon = contactIcon;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    public void setContactSex(String contactSex) {
        this.contactSex = contactSex;
    }

    public void setDeptCategory(String deptCategory) {
        this.deptCategory = deptCategory;
    }

    public void setDeptCategoryName(String deptCategoryName) {
        this.deptCategoryName = deptCategoryName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setHeadLetter(String headLetter) {
        this.headLetter = headLetter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptCategory() {
        return deptCategory;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getContactIcon() {
        return contactIcon;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getId() {
        return id;
    }

    public String getAncestors() {
        return ancestors;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getSort() {
        return sort;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDeptCategoryName() {
        return deptCategoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getContactSex() {
        return contactSex;
    }

    public String getParentName() {
        return parentName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getHeadLetter() {
        return headLetter;
    }

    @Override
    public boolean equals(Object o) {
        // Null or a different runtime class is unequal; this node's title and contactPhone are
        // dereferenced below, so both must be set before comparing.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (this == o) {
            return true;
        }
        OrganizationTreeDto contactBean = (OrganizationTreeDto) o;
        // Matches on title plus contactPhone only, so two nodes with the same title and phone but
        // different ids or departments are equal.
        return getTitle().equals(contactBean.getTitle()) && getContactPhone().equals(contactBean.getContactPhone());
    }

    @Override
    public int hashCode() {
        // A null title or phone contributes 0, and the multiplier 31 combines the two parts, so
        // the hash is built from the same fields that equals compares.
        int result = getTitle() == null ? 0 : getTitle().hashCode();
        return 31 * result + (getContactPhone() == null ? 0 : getContactPhone().hashCode());
    }

    @Override
    public int compareTo(OrganizationTreeDto contactBean) {
        // '#' sorts after every other initial: '#' against '#' is 0, '#' against 'B' is 1, and 'B'
        // against '#' is -1. headLetter must be non-null and non-empty on both nodes.
        if (getHeadLetter().charAt(0) == '#') {
            if (contactBean.getHeadLetter().charAt(0) == '#')
                return 0;
            return 1;
        } else if (contactBean.getHeadLetter().charAt(0) == '#')
            return -1;
        // The remaining cases compare the codes of the first chars: 'B' against 'D' gives -1, 'D'
        // against 'B' gives 1, lowercase 'b' (98) lands after uppercase 'D' (68), and equal
        // initials give 0 whatever the titles are.
        if (contactBean.getHeadLetter().charAt(0) > getHeadLetter().charAt(0))
            return -1;
        if (contactBean.getHeadLetter().charAt(0) == getHeadLetter().charAt(0)) {
            return 0;
        }
        return 1;
    }
}
