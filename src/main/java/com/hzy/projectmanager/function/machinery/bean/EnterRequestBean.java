/*
 * Entry request body in which only the Expose fields are written by a Gson built with
 * excludeFieldsWithoutExposeAnnotation, so uuid stays out of that JSON.
 */
package com.hzy.projectmanager.function.machinery.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备进场请求
 */
@Data
public class EnterRequestBean implements Serializable {
    @Expose private String billingMethod;
    @Expose private List<EquipmentEnterBean> enterList;
    private String uuid;
    @Expose private String workPlanIds;
}
