/*
 * Plain Serializable data object for profile and signature fields, with Lombok's @Data generating
 * getters, setters, equals, hashCode and toString.
 */
package com.hzy.modulebase.bean.sign;

import java.io.Serializable;

import lombok.Data;

@Data
public class SignBean implements Serializable {
    private String politicalStatus;
    private String university;
    private String workTitle;
    private String sign;
    private String portrait;
    private String updateUser;
    private String updateTime;
    private String remark;
    private String createUserName;
    private String workDuty;
    private String userId;
    /**
     * Unlike the String fields, which default to null, these int flags default to 0 when never
     * set.
     */
    private int enabled;
    private String lastUpdateUserName;
    private String qualification;
    private String entryTime;
    private String createDept;
    private int isDeleted;
    private String major;
    private String createTime;
    private String identity;
    private String createUser;
    private String id;
    private String email;
    private int status;
}
