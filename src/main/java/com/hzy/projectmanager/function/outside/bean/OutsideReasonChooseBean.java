/*
 * Same shape as OutsideManagerBean except that it has no outgoingMethod field and keeps only
 * outgoingMethodName; it is not Serializable.
 */
package com.hzy.projectmanager.function.outside.bean;

import lombok.Data;

/**
 * 可选外出事由：标题、外出方式、目的地、外出时间、审批状态
 */
@Data
public class OutsideReasonChooseBean {
    private String id;
    private String title;
    private String status;
    private String statusName;
    private String outgoingMethodName;
    private String destination;
    private String outgoingDate;
}
