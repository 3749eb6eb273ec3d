/*
 * One patrol point in a task, with plan and sign times, status, result and attachments; Lombok
 * @Data generates accessors. It is not Serializable, so it cannot be put in a Bundle with
 * putSerializable.
 */
package com.hzy.projectmanager.function.keepwatch.bean;

import lombok.Data;

/**
 * 巡更点（任务中的一个点位）
 */
@Data
public class WatchTaskBean {
    private String id;
    private String areaName;
    // 计划时间
    private String planTime;
    // 签到时间，0为未签到
    private long signTime;
    /**
     * Stored as a plain int next to signTime, which has its own zero-means-unsigned rule.
     */
    private int signStatus;
    private String result;
    private String resultDesc;
    // 附件，逗号分隔
    private String attachments;
}
