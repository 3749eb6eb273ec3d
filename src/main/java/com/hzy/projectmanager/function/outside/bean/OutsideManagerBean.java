/*
 * String-only Lombok data holder that keeps both status and statusName, and both outgoingMethod
 * and outgoingMethodName; it does not implement Serializable.
 */
package com.hzy.projectmanager.function.outside.bean;

import lombok.Data;

/**
 * 外出记录：标题、外出方式、目的地、外出时间、审批状态（1 审批中、2 通过、3 驳回）
 */
@Data
public class OutsideManagerBean {
    private String id;
    private String title;
    private String status;
    private String statusName;
    private String outgoingMethod;
    private String outgoingMethodName;
    private String destination;
    private String outgoingDate;
}
