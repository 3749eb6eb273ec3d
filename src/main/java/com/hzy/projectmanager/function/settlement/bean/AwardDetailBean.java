/*
 * One detail record held as plain fields with Lombok accessors, equals and toString. Every field
 * is marked @Expose for Gson.
 */
package com.hzy.projectmanager.function.settlement.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class AwardDetailBean implements Serializable {
    @Expose private String type;
    @Expose private String typeName;
    @Expose private String createByUserName;
    @Expose private String createDate;
    @Expose private String decisionUserName;
    @Expose private String decisionUserId;
    @Expose private String decisionDate;
    /**
     * A boxed Double, so it can be null, unlike the primitive amounts in the other beans.
     */
    @Expose private Double money;
    @Expose private String remarks;
    @Expose private String attachment;
    @Expose private String id;
    @Expose private String decisionDateString;
}
