/*
 * Carries the MAC address of one attendance WiFi network.
 */
package com.hzy.modulebase.bean.checking;

import lombok.Data;

/**
 * 考勤 WiFi
 */
@Data
public class AttendanceTeamWifisBean {
    private String wifiMac;
}
