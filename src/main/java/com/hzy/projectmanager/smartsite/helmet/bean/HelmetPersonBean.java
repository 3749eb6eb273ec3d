/*
 * One helmet wearer with a device id, battery text and a numeric online flag, plus a separate
 * description string.
 */
package com.hzy.projectmanager.smartsite.helmet.bean;

import lombok.Data;

/**
 * 安全帽人员
 */
@Data
public class HelmetPersonBean {
    private String personName;
    private String deviceId;
    /**
     * 电量（百分比数字）
     */
    private String battery;
    /**
     * 0 离线，1 在线
     */
    private int onLine;
    private String onLineDesc;
}
