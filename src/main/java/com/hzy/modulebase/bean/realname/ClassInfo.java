/*
 * Carries six string fields of a group record, each with a plain getter and setter that store and
 * return the value unchanged. Nothing is validated or defaulted, so unset fields read as null.
 * Being Serializable with a fixed version id, whole instances can pass through Java serialization.
 */
package com.hzy.modulebase.bean.realname;

import java.io.Serializable;

/**
 * @Description: 分组信息
 */
public class ClassInfo implements Serializable {
    /**
     * Fixed serialization id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String create_time;
    private String create_id;
    private String project_id;
    private String class_describe;
    private String class_name;
    private String class_group_uuid;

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
