/*
 * Carries one address-book user record as plain string fields; Lombok @Data generates getters,
 * setters, equals and hashCode over all nine fields, and @ToString prints them.
 */
package com.hzy.modulebase.bean.contact;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ContactBookDto {
    /**
     * 用户ID
     */
    private String id;
    /**
     * 姓名
     */
    private String realName;
    /**
     * 头像ID
     */
    private String avatar;
    /**
     * 电话号码
     */
    private String phone;
    /**
     * 登录名
     */
    private String name;
    /**
     * 所在部门名
     */
    private String deptName;
    /**
     * 性别
     */
    private String sex;
    /**
     * 所属岗位
     */
    private String postName;
    /**
     * 岗位头衔
     */
    private String postTitle;
}
