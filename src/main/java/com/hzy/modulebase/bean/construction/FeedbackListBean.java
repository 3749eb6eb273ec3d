/*
 * Holds one feedback entry: its date, the quantity completed and the progress.
 */
package com.hzy.modulebase.bean.construction;

import lombok.Data;

/**
 * 回执
 */
@Data
public class FeedbackListBean {
    private String createDate;
    private double quantities;// 完成工程量
    private double schedule;// 进度
}
