/*
 * Progress figures: total and completed price, a percentage, a status, and the current and end
 * dates, all strings.
 */
package com.hzy.projectmanager.function.management.bean;

import lombok.Data;

/**
 * 产值进度
 */
@Data
public class ManagementZhiHuiProgressBean {
    private String totalPrice;
    private String completePrice;
    private String percentage;
    private String status;
    private String nowDate;
    private String endDate;
}
