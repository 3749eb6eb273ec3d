/*
 * Request body for creating or updating a usage record; AddUsageRecordActivity fills every field
 * as a string, and Lombok's @Data supplies the accessors.
 */
package com.hzy.projectmanager.function.certificate.bean;

import lombok.Data;

/**
 * 新增/修改使用记录
 */
@Data
public class AddUsageRecordBean {
    private String id;
    private String certificateId;
    private String projecId;
    // 用途
    private String usage;
    // 事由
    private String reasons;
    // 使用单位
    private String company;
    private String startTime;
    private String useFee;
    private String remarks;
    // 是否需要归还
    private String isBack;
    /**
     * Left as "" by the activity unless isBack is "1".
     */
    private String backDate;
    // 借用人
    private String backPerson;
}
