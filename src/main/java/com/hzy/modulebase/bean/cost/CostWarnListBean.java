/*
 * Holds one warning message: unread count, title, creation timestamp and type.
 */
package com.hzy.modulebase.bean.cost;

import lombok.Data;

/**
 * 预警消息
 */
@Data
public class CostWarnListBean {
    private int count;// 未读数
    private String title;
    private long createDate;
    private String type;
    private String typeCode;
}
