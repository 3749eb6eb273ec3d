/*
 * Holds one class group's data as six mutable String fields with getters and setters. There is no
 * explicit constructor, so an instance starts with every field null and is filled one field at a
 * time.
 */
package com.hzy.projectmanager.function.realname.bean;

import java.io.Serializable;

/**
 * @describe 班组信息
 */
public class ClassInfo implements Serializable {
    /**
     * Fixing the version lets instances serialized before a field change still deserialize,
     * instead of failing on a mismatched computed UID.
     */
    private static final long serialVersionUID = 1L;
    private String create_time;//班组创建时间
    private String create_id;//创建人uuid
    private String project_id;//所属项目
    private String class_describe;//班组简介
    private String class_name;//班组名称
    private String class_group_uuid;//班组uuid

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getClass_describe() {
        return class_describe;
    }

    public void setClass_describe(String class_describe) {
        this.class_describe = class_describe;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_group_uuid() {
        return class_group_uuid;
    }

    public void setClass_group_uuid(String class_group_uuid) {
        this.class_group_uuid = class_group_uuid;
    }
}
