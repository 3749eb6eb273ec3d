/*
 * Position of one elevator as latitude and longitude strings, plus a name and an online status
 * code.
 */
package com.hzy.projectmanager.smartsite.elevator.bean;

import lombok.Data;

/**
 * 升降机位置
 */
@Data
public class ElevatorLocationBean {
    private String id;
    private String elevatorName;
    private String latitude;
    private String longitude;
    /**
     * 1 为在线
     */
    private int status;
}
