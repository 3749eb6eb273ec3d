/*
 * One serializable @Data warning-list item; createDate is a long, while readFlag, ewId and
 * ewUserId are Strings.
 */
package com.hzy.projectmanager.function.cost.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 成本预警消息
 */
@Data
public class CostWarnListBean implements Serializable {
    private String readFlag;
    private String ewId;
    private String ewUserId;
    private long createDate;
    private String title;
    private String simpleName;
}
