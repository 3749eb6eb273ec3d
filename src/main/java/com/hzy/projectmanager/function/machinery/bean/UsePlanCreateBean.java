/*
 * One device line in a plan, with an int count and string fields for the rest.
 */
package com.hzy.projectmanager.function.machinery.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * 使用计划设备明细
 */
@Data
public class UsePlanCreateBean implements Serializable {
    private int count;
    private String name;
    private String remark;
    private String specification;
    /**
     * Gson reads and writes this field under the key materielTypeId, so the Java name typeId never
     * appears in JSON.
     */
    @SerializedName("materielTypeId")
    private String typeId;
    /**
     * Likewise, this field is stored as materielType in JSON.
     */
    @SerializedName("materielType")
    private String typeName;
    private String unit;
    private String user;
    private String wmsId;
}
